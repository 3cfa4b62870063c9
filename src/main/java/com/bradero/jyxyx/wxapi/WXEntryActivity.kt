/*
 * Receives WeChat SDK callbacks. onResume hands its intent to the shared IWXAPI from WXPlatform
 * with itself as the event handler. onReq and onResp fan out to every handler in the companion
 * list, then finish the activity. The handler list is static, so registrations outlive any single
 * activity instance.
 */
package com.bradero.jyxyx.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private val handlers = mutableListOf<IWXAPIEventHandler?>()

        /**
         * Duplicates are skipped, and the result is true whether or not the handler was added.
         */
        fun addHandler(handler: IWXAPIEventHandler?): Boolean {
            if (!handlers.contains(handler)) {
                handlers.add(handler)
            }
            return true
        }

        fun removeHandler(handler: IWXAPIEventHandler?): Boolean {
            return handlers.remove(handler)
        }
    }

    override fun onReq(baseReq: BaseReq) {
        // iterate over a copy so entries can be removed while dispatching; null entries are dropped
        for (handler in handlers.toList()) {
            handler?.onReq(baseReq) ?: removeHandler(null)
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        for (handler in handlers.toList()) {
            handler?.onResp(baseResp) ?: removeHandler(null)
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // If regToWx has not run, getApi returns null and the intent is ignored.
        WXPlatform.getApi()?.handleIntent(intent, this)
    }

}
