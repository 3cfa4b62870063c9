/*
 * Holds mutable app settings for ads, channels, agreements and permissions, with default timeouts
 * and skip counts. adConf returns the stored ad settings, or a fixed AndroidAdConf when ProConfigs
 * reports a test or no-ad build. save passes the object to GlobalInstance.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable
import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean
import com.bradero.jyxyx.config.ProConfigs
import com.bradero.jyxyx.global.GlobalInstance
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so testAd is rebuilt after unparceling
 * rather than carried.
 */
@Parcelize
data class CommonConfig(
    var hotTime: Long = 150,
    var splashAdTimeOut: Long = 5200,
    var marketReview: Boolean = false, //市场是否审核
    var insertSkipTimes: Int = 0, //插屏(新插屏)可跳过的次数
    var showInsertAd: Boolean = true, //是否显示插屏(新插屏)
    var showStaticAd: Boolean = true, //是否显示静态广告(banner、原生等)
    var staticSkipTimes: Int = 0, //静态广告(banner、原生)可跳过的次数
    var maxAdTimes: Int = 500,//播放的最大广告次数
    var videoTimeout: Long = 5000,
    var largeImageSkip: Int = 0,
    var showLargeImage: Boolean = false, //是否显示大图广告
    var channels: ArrayList<String>? = null,
    var agreements: ArrayList<ChannelConf>? = null,
    var ysdk: ArrayList<ChannelConf>? = null,
    var androidAdConf: AndroidAdConf? = null,
    var onlineReport: Boolean = false,//上报开关
    var newCheckStrategy: ArrayList<ChannelConf>? = null,
    var permissions: ArrayList<PermissionConf>? = null,
    var oaidCert: String? = null,
    var protocolCompany: String? = null
) : BaseBean(), Parcelable {
    /**
     * Built once per instance on first access; as a body property it is left out of the data class
     * equals, hashCode and copy.
     */
    val testAd by lazy {
        AndroidAdConf(
            1001179,
            1001176,
            1001180,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1001178,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1001177,
            1001174,
            1001175,
            null,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 测试环境使用测试广告id
     */
    fun adConf() = androidAdConf ?: if (ProConfigs.isTestEnv || ProConfigs.isNoAd) {
        // A non-null androidAdConf wins even in test builds; with it null and both flags false,
        // adConf returns null.
        testAd
    } else null

    fun save() {
        // Passes the instance itself, so changes made to its vars before save are included.
        GlobalInstance.configInsertOrUpdateCase.invoke(this)
    }
}
