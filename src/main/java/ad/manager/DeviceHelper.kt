package ad.manager

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import codec.StringDecoder
import com.bradero.jyxyx.application.App
import java.io.IOException
import java.io.InputStream

object DeviceHelper {
    fun loadAssetBitmap(filename: String): Bitmap? {
        var bitmap: Bitmap? = null
        val assetManager = App.instance.resources.assets
        var `is`: InputStream? = null
        try {
            `is` = assetManager.open(filename)
            bitmap = BitmapFactory.decodeStream(`is`)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                `is`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    fun getVibrator(context: Context): Vibrator {
        return context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
    }


    fun isActivityAvailable(componentName: ComponentName): Boolean {
        val intent = Intent()
        intent.component = componentName
        val list = App.instance.packageManager.queryIntentActivities(intent, 0)
        return list.isNotEmpty()
    }

    fun isPrimaryActivityAvailable(): Boolean {
        return isActivityAvailable(ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    fun isSecondaryActivityAvailable(): Boolean {
        return isActivityAvailable(ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    fun areNotificationsEnabled(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
        } else {
            // Older releases: ask AppOpsManager through reflection
            val methodName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val fieldName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val mAppOps = App.instance.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AppOpsManager
            val appInfo = App.instance.applicationInfo
            val packageName = App.instance.applicationContext.packageName
            val uid = appInfo.uid
            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val method = appOpsClass.getMethod(methodName, Integer.TYPE, Integer.TYPE, String::class.java)
                val declaredField = appOpsClass.getDeclaredField(fieldName)
                val value = declaredField.get(Int::class.java) as Int
                return (method.invoke(mAppOps, value, uid, packageName) as Int) == AppOpsManager.MODE_ALLOWED

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }
}
