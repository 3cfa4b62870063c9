// Stand-in for the ad aggregator's report client (coohua adsdkgroup SDK, not served): it keeps the
// device and user facts that the app reports, which analytics events then carry.
package app.report

import android.content.Context

class ReportClient private constructor() {
    @JvmField var userId = ""
    @JvmField var channel = ""
    @JvmField var token = ""
    @JvmField var osVersion = ""
    @JvmField var appId = 0
    @JvmField var oaid = ""
    @JvmField var androidId = ""
    @JvmField var brand = ""
    @JvmField var model = ""
    @JvmField var product = ""
    @JvmField var appVersion = ""
    @JvmField var context: Context? = null

    fun report(userId: String, channel: String, token: String, appVersion: String, osVersion: String, appId: Int,
               oaid: String, androidId: String, brand: String, model: String, product: String, context: Context) {
        this.userId = userId
        this.channel = channel
        this.token = token
        this.appVersion = appVersion
        this.osVersion = osVersion
        this.appId = appId
        this.oaid = oaid
        this.androidId = androidId
        this.brand = brand
        this.model = model
        this.product = product
        this.context = context
    }

    companion object {
        private val client = ReportClient()

        @JvmStatic
        fun getInstance() = client
    }
}
