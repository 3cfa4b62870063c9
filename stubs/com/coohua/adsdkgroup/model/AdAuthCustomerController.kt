// Stand-in for the ad aggregator's privacy controller (coohua adsdkgroup SDK, not served): what the ad
// networks may read of the device.
package com.coohua.adsdkgroup.model

import com.bytedance.sdk.openadsdk.LocationProvider

abstract class AdAuthCustomerController {
    open fun alist() = true
    open fun isCanUsePhoneState() = true
    open fun getDevImei(): String = ""
    open fun getDevOaid(): String = ""
    open fun isCanUseWifiState() = true
    open fun getMacAddress(): String = ""
    open fun isCanUseWriteExternal() = true
    open fun getTTLocation(): LocationProvider? = null
    open fun isCanUseLocation() = true
}
