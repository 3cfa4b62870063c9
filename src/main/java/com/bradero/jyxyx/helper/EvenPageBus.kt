/*
 * Opens InviteMoneyFragment on a NoBindActivity, either directly or through a fragment whose
 * hosting activity is a NoBindActivity; null inputs or other activity types do nothing.
 */
package com.bradero.jyxyx.helper

import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.bradero.jyxyx.business.invite.InviteMoneyFragment

object EvenPageBus {
  fun goInviteMoneyFromFragment(fragment: BaseFragment<*>?) {
    fragment?.let {
      it.activity?.let { ac ->
        if (ac is NoBindActivity) goInviteMoneyFragment(ac)
      }
    }
  }

  fun goInviteMoneyFragment(activity: NoBindActivity?) {
    activity?.let {
      // Late calls on a torn-down activity become no-ops.
      if (!it.isDestroyed && !it.isFinishing) {
        activity.navigateFragment(
          InviteMoneyFragment::class.java.name,
          {
            InviteMoneyFragment()
          }
        )
      }
    }
  }
}
