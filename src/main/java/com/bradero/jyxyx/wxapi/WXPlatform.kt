/*
 * Holds one IWXAPI for the process. regToWx creates and registers it on the first call, falling
 * back to App.instance when no context is given, and listens for a broadcast that re-registers the
 * app. login makes sure registration has happened, then sends a SendAuth.Req carrying a scope and
 * authState.
 */
package com.bradero.jyxyx.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import codec.StringDecoder
import com.bradero.jyxyx.application.App
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXPlatform {
    val appId: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val authState: String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var api: IWXAPI? = null
    fun regToWx(context: Context?) {
        // This guard makes later calls no-ops. For example, a first call with a null context
        // creates the api but registers no receiver, and later calls with a context will not add
        // one.
        if (api == null) {
            val ctx: Context = context ?: App.instance
            api = WXAPIFactory.createWXAPI(ctx, appId, true)
            api?.registerApp(appId)

            // 将该app注册到微信
            context?.registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        getApi()?.registerApp(appId)
                    }
                },
                IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        }
    }

    fun getApi(): IWXAPI? {
        return api
    }

    fun login(context: Context?) {
        regToWx(context)
        val req = SendAuth.Req()
        req.scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        req.state = authState
        api?.sendReq(req)
    }
}
