package ad.manager

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.bradero.jyxyx.wxapi.AppFileProvider
import com.bradero.jyxyx.wxapi.WXPlatform
import java.io.File

/** Installs a downloaded package, and tells whether WeChat, which signs the user in, is installed. */
object ApkInstaller {
    private const val PACKAGE_TYPE = "application/vnd.android.package-archive"

    fun isReady(): Boolean = WXPlatform.getApi()?.isWXAppInstalled == true

    fun install(filePath: String, activity: Activity) {
        val uri = FileProvider.getUriForFile(activity, AppFileProvider::class.java.name, File(filePath))
        activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, PACKAGE_TYPE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}
