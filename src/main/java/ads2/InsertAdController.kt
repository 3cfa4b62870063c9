/*
 * Keeps interstitial ad state in MMKV: a per-account shown counter, a launch counter and a
 * device-wide show flag. shouldShowInsertAd reads the global config and copies its insertSkipTimes
 * into the shared companion field. It allows display only once the shown count reaches that value.
 * advanceShownCount depends on that field being set first. Ads passed to enqueue wait in a shared
 * list until flushPending shows them in order.
 */
package ads2

import ads.InsertAdHolder
import codec.StringDecoder
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.global.GlobalInstance

class InsertAdController {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        private val showInsertAdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //是否展示插屏广告的开关
        @JvmField
        val instance = InsertAdController()
        private val lock = Any()

        private val pendingAds = mutableListOf<InsertAdHolder>()      //等待配置就绪后再展示的广告

        //跳过次数，在判断是否展示时由配置更新
        @JvmField
        var insertSkipTimes: Int = 0
    }

    fun flushPending() {
        //展示之前被延迟的广告
        while (pendingAds.isNotEmpty()) {
            // Holders are taken from the front, so they are shown in the order they were queued,
            // each with true and its own ad data.
            pendingAds.removeFirstOrNull()?.let { item -> item.showInsertAd(true, item.getAdData()) }
        }
    }

    /**
     * 当前账号的广告展示次数
     */
    fun getShownCount(): Int {
        return CoreMMKV.mmkv.decodeInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.tokenPayload,
            0
        )
    }

    /**
     * 获得冷启动次数
     */
    fun getLaunchCount(): Int {
        return CoreMMKV.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
    }

    /**
     * 展示次数加一
     */
    fun advanceShownCount() {
        val count = getShownCount() + 1 // 阻止显示次数超过最大次数
        // The counter stops at the threshold: with insertSkipTimes 3 and a stored 3, count becomes
        // 4 and is not saved. If insertSkipTimes is still 0, no increment is saved.
        if (count > insertSkipTimes) return
        setShownCount(count)
    }

    /**
     * 获得当前设备是否再次展示的标识位
     */
    fun getShowFlag(): Boolean {
        return CoreMMKV.mmkv.decodeBool(showInsertAdKey, true)
    }

    /**
     * 延迟展示时使用
     */
    fun enqueue(item: InsertAdHolder) {
        pendingAds.add(item)
    }

    fun setLaunchCount(count: Int) {
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), count)
    }

    fun resetShownCount() {
        this.setShownCount(0)
    }

    fun resetLaunchCount() {
        this.setLaunchCount(0)
    }

    fun setShownCount(cnt: Int) {
        // Appending tokenPayload gives each account its own counter.
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.tokenPayload
        synchronized(lock) {
            CoreMMKV.mmkv.encode(key, cnt)
        }
    }

    fun setShowFlag(flag: Boolean) {
        CoreMMKV.mmkv.encode(showInsertAdKey, flag)
    }

    /**
     * 是否展示插屏广告
     */
    fun shouldShowInsertAd(): Boolean {
        //如果配置未下载完成，那么不应该展示
        val config = GlobalInstance.config ?: return false

        // The threshold is set before the showInsertAd check, so it is updated even when the
        // config disables ads.
        insertSkipTimes = config.insertSkipTimes

        //如果配置拒绝插屏展示，那么不应该展示
        if (!config.showInsertAd) return false

        val shownCount = instance.getShownCount()
        val showFlag = instance.getShowFlag()


        // The flag is cleared when the threshold is first reached, but it does not change the
        // returned value.
        if (showFlag && shownCount >= insertSkipTimes) {
            instance.setShowFlag(false)
        }

        //展示次数达到跳过次数后才展示
        return shownCount >= insertSkipTimes
    }

    fun incrementLaunchCount() {
        setLaunchCount(getLaunchCount() + 1)
    }
}
