/*
 * Fires the show callback first, then shows the group and has any non-null ad data render its
 * template into it.
 */
package ad.render

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.coohua.adsdkgroup.model.CAdData

class TemplateAdRenderer : AdRenderer() {
    override fun renderAd(data: CAdData<*>?, activity: Activity, group: ViewGroup?) {
        super.renderAd(data, activity, group)
        this.trigger()

        group?.visibility = View.VISIBLE

        if (data != null) {
            data.renderTemplate(group)
        }
    }
}
