/*
 * Passes the SDK's home-list item clicks to an optional caller listener, and logs each click with
 * its drama and params after the base handler runs.
 */
package app.drama

import codec.StringDecoder
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaHomeListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bradero.jyxyx.common.utils.LogM

/**
 * 首页监听代理
 * @param delegate 回调
 */
class  HomeListenerProxy(private val delegate: IDJXDramaHomeListener?) : IDJXDramaHomeListener() {
    override fun onItemClick(drama: DJXDrama?, params: Map<String, Any>?) {
        super.onItemClick(drama, params)
        LogM.logWithTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + drama + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + params)
        // A null delegate means the click is only logged.
        delegate?.onItemClick(drama, params)
    }
}
