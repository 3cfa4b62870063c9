/*
 * Wraps a NotificationCompat builder for posting a notification with custom small and large
 * RemoteViews. Calls must go in order: the companion create fills in the manager, context, channel
 * and id, then applyViews builds the NotificationCompat.Builder, registering a channel first on
 * Android 8.0 and later, and then show builds and posts it. Calling show before applyViews leaves
 * builder null, so nothing is posted.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import codec.StringDecoder
import com.bradero.jyxyx.R

class NotificationBuilder {

    /**
     * Set only by create; applyViews dereferences context and channelId with !!, so a builder made
     * with the plain constructor throws there.
     */
    private var context: Context? = null
    private var channelId: String? = null
    private var notificationId: Int = 0
    private var manager: NotificationManager? = null
    private var notification: Notification? = null
    private var builder: NotificationCompat.Builder? = null

    /**
     * 设置自定义View
     * [contentIntent] PendingIntent intent
     * [views] RemoteViews
     */
    fun applyViews(contentIntent: PendingIntent?, vararg views: RemoteViews?): NotificationBuilder {
        builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
            NotificationCompat.Builder(context!!, channelId!!)
                .setSmallIcon(R.mipmap.notification_icon)
                .setContentIntent(contentIntent)
        } else {
            // Below Android 8.0 there are no channels, so silence is set on the builder itself
            // with a zero vibration pattern and no sound.
            NotificationCompat.Builder(context!!)
                .setSmallIcon(R.mipmap.notification_icon)
                .setVibrate(longArrayOf(0))
                .setSound(null)
                .setContentIntent(contentIntent)

        }
        // views must hold at least two entries: index 0 is the collapsed layout and index 1 the
        // expanded one, and either may be null to leave it unset.
        if (views[1] != null && builder != null) {
            builder!!.setCustomBigContentView(views[1])
        }
        if (views[0] != null && builder != null) {
            builder!!.setCustomContentView(views[0])
        }
        return this
    }

    /**
     * 适配Android 8.0 通知（Notification Channels）
     */
    @SuppressLint("NewApi")
    fun createChannel(channelName: String?) {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(channelName, StringDecoder.decode(byteArrayOf(), byteArrayOf()), importance)
        // Only a channel matching this name gets lights, vibration and sound turned off; any other
        // keeps the defaults of IMPORTANCE_DEFAULT.
        if (channelName == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            //设置提示灯
            mChannel.enableLights(false)
            //设置通知出现时震动
            mChannel.enableVibration(false)
            mChannel.setSound(null, null)
        }
        //设置channel描述
        mChannel.description = channelName
        // With a null manager the channel is never registered.
        manager?.createNotificationChannel(mChannel)
    }

    /**
     * 应用顶部显示Notification
     */
    fun show(cancelable: Boolean) {
        if (builder != null && manager != null) {
            if (cancelable) {
                notification = builder?.build()
                if (notification == null) {
                    return
                }
                // When cancelable is true the notification is posted as ongoing and marked not to
                // be removed by clearing all notifications.
                notification!!.flags = notification!!.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE
                manager?.notify(notificationId, notification)
            } else {
                // Otherwise it is posted without the extra flags and can be dismissed normally.
                postNotification(builder?.build())
            }
        }
    }

    /**
     * 应用顶部显示Notification
     */
    fun postNotification(notification: Notification?) {
        if (manager != null && manager != null) {
            manager!!.notify(notificationId, notification)
        }
    }

    companion object {
        fun create(context: Context, channelId: String?, notificationId: Int): NotificationBuilder {
            val builder = NotificationBuilder()

            builder.manager = context.applicationContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager

            // 标记消息的ID，如果一个应用程序发送另一个具有相同的ID标签的通知，它会替换前面的通知，这在升级通知时很有用。
            builder.notificationId = notificationId
            builder.context = context
            builder.channelId = channelId
            return builder
        }
    }
}
