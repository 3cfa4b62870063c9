// Stand-in for the ad aggregator's view helper (coohua adsdkgroup SDK, not served): i shows a view.
package com.coohua.adsdkgroup.utils

import android.view.View

object Ui {
    @JvmStatic
    fun i(view: View?) {
        view?.visibility = View.VISIBLE
    }
}
