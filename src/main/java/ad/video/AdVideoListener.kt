package ad.video

abstract class AdVideoListener {
    /**
     * @param ecpm 视频素材cpm
     * @param sdkVersion Sdk版本号
     * @param adId 广告id
     * @param hitId 广告路由hitId
     */
    abstract fun videoComplete(
        ecpm: Int,
        sdkVersion: String = "",
        adId: Int = 0,
        hitId: String? = null
    )
}
