/*
 * Posts the app's persistent custom notification that opens AppActivity when tapped. show builds
 * the two RemoteViews and the PendingIntent into shared fields, and buildNotification then reads
 * those fields. Because of this, buildNotification must run after show has set them.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import analytics.AnalyticsTracker
import codec.StringDecoder
import ad.manager.DeviceHelper
import com.bradero.jyxyx.R
import org.cocos2dx.javascript.AppActivity

@SuppressLint("StaticFieldLeak")
object NotificationHelper {

    var contentView: RemoteViews? = null
    var bigContentView: RemoteViews? = null
    var contentIntent: PendingIntent? = null

    /***
     * 显示通知
     */
    fun show(context: Context?, channelId: String?, notifyId: Int) {
        if (context != null) {
            contentView = RemoteViews(StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.layout.notification_small)
            bigContentView = RemoteViews(StringDecoder.decode(byteArrayOf(), byteArrayOf()), R.layout.notification_large)
            val intent = Intent(context, AppActivity::class.java)
            // The flags are distinct bits, so adding them gives the same value as combining them
            // with or.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP
            // A fresh action on each call makes the Intent differ from earlier ones, so
            // getActivity yields a new PendingIntent rather than matching an existing one.
            intent.action = System.currentTimeMillis().toString()
            contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            buildNotification(context, channelId, notifyId)
            // The analytics event fires only when notifications are enabled, after the
            // notification has been posted.
            if (DeviceHelper.areNotificationsEnabled()) {
                AnalyticsTracker.trackTripleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            }
        }
    }

    /***
     * 构造通知栏
     */
    fun buildNotification(context: Context?, channelId: String?, notifyId: Int) {
        NotificationBuilder
            .create(context!!, channelId, notifyId)
            .applyViews(contentIntent, contentView, bigContentView)
            .show(true)
    }

}
