/*
 * Shows the group and has any non-null ad data draw itself into it. It then fires the show
 * callback even when the data is null.
 */
package ad.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

class DrawAdRenderer : AdRenderer() {

    override fun renderAd(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.renderAd(data, activity, group)
        group?.visibility = View.VISIBLE

        if (data != null) {
            data.renderDraw(group)
        }
        this.trigger()
    }
}
