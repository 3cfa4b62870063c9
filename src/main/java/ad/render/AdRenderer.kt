/*
 * Base for ad renderers. Subclasses override renderAd to fill a view group and then call trigger,
 * which reports to the show callback set through the chainable setters.
 */
package ad.render

import android.app.Activity
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData
import com.dreamlin.base.call.Call

abstract class AdRenderer {

    private var loadCall: Call? = null
    private var showCall: Call? = null

    open fun renderAd(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {}

    /**
     * Does nothing when no show callback has been set.
     */
    fun trigger() {
        showCall?.run {
            this.back()
        }
    }

    open fun release() {}

    fun setLoadCall(call: Call?): AdRenderer {
        this.loadCall = call
        return this
    }

    fun setShowCall(call: Call?): AdRenderer {
        this.showCall = call
        return this
    }
}
