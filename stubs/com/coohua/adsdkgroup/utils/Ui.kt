// Stand-in for the ad aggregator's view helper (coohua adsdkgroup SDK, not served): shows a view.
package com.coohua.adsdkgroup.utils

import android.view.View

object Ui {
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
