/*
 * Answers the SDK's unlock requests itself, then tells an optional wrapped listener. When a flow
 * starts, it at once confirms an ad unlock of lockSet episodes for that drama, so the wrapped
 * listener sees a flow that is already confirmed. End-of-flow and custom-ad events are passed on.
 */
package app.drama

import codec.StringDecoder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bradero.jyxyx.common.utils.LogM

/**
 * 解锁监听代理类
 */
class UnlockListenerProxy(
    private val lockSet: Int, //一次解锁的集数
    private val listener: IDJXDramaUnlockListener?
) : IDJXDramaUnlockListener {
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        params: Map<String, Any>?
    ) {
        val unlockInfo =
            DJXDramaUnlockInfo(
                drama.id,
                lockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false
            )
        // The confirm comes before the log and before the wrapped listener runs. With lockSet 2,
        // as DramaSdkManager passes, it covers 2 episodes.
        callback.onConfirm(unlockInfo)
        LogM.logWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + drama)
        listener?.unlockFlowStart(drama, callback, params)
    }

    override fun unlockFlowEnd(
        drama: DJXDrama,
        errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
        isVipUnlock: Map<String, Any>?
    ) {
        LogM.logWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + drama)
        listener?.unlockFlowEnd(drama, errCode, isVipUnlock)
    }

    override fun showCustomAd(
        drama: DJXDrama,
        customAdCallback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        // The base default runs first, then the wrapped listener, if there is one.
        super.showCustomAd(drama, customAdCallback)
        listener?.showCustomAd(drama, customAdCallback)
    }
}
