// Stand-in for the maker's base library (com.dreamlin common): the heights of the status bar and the
// display cutout.
package com.dreamlin.common

import android.app.Activity
import android.content.Context

object AlienScreeUtils {
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getStatusHeight(context: Context) = getStatusBarHeight(context)

    fun getNotchHeight(activity: Activity) = measureCutoutHeight(activity)

    fun getCutoutHeight(context: Context) = if (context is Activity) measureCutoutHeight(context) else 0

    fun measureCutoutHeight(activity: Activity): Int =
        activity.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
}
