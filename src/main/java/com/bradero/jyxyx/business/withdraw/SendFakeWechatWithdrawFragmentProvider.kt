/*
 * Creates a new FakeWithdrawFragment on every call, for use as a () -> Fragment factory.
 */
package com.bradero.jyxyx.business.withdraw

import androidx.fragment.app.Fragment

object SendFakeWechatWithdrawFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return FakeWithdrawFragment()
    }
}
