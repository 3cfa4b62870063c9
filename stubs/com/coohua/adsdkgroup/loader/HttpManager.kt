// Stand-in for the ad aggregator's HTTP manager (coohua adsdkgroup SDK, not served): whether the app is
// a debuggable build.
package com.coohua.adsdkgroup.loader

import android.content.Context
import android.content.pm.ApplicationInfo

object HttpManager {
    @JvmStatic
    fun isDebugable(context: Context?) =
        context != null && context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
