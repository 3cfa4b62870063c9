// Stand-in for Pangle's ad SDK (com.bytedance.sdk.openadsdk, not served): the location it may be given
// and the native ad type the app casts to.
package com.bytedance.sdk.openadsdk

import android.view.View

interface LocationProvider {
    fun getLatitude(): Double
    fun getLongitude(): Double
}

class TTLocation(private val latitude: Double, private val longitude: Double) : LocationProvider {
    override fun getLatitude() = latitude
    override fun getLongitude() = longitude
}

interface TTNativeAd {
    val adView: View?
    val icon: TTImage
    val appScore: Int

    class TTImage(val imageUrl: String?)
}
