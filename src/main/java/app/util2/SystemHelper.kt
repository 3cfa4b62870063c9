/*
 * Collects unrelated helpers: a boolean flag kept in CoreMMKV, navigation to WebActivity with a
 * URL that RequestSigner builds around GlobalInstance.tokenPayload, a memory summary from
 * ActivityManager, and comparison of dot-separated versions. The object itself holds no state.
 */
package app.util2

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import codec.StringDecoder
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.navigateTo
import com.dreamlin.utils.ThreadUtils
import com.bradero.jyxyx.common.component.WebActivity
import com.bradero.jyxyx.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object SystemHelper {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    // persists a boolean flag in MMKV
    fun saveFlag() {
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
    /**
     * Returns false when nothing is stored under the decoded key.
     */
    fun isFlagSaved():Boolean=CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    // jump web
    fun openWebPage(activity: NoBindActivity) {
        activity.navigateTo(
            WebActivity::class.java, Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The token payload sits between two decoded pieces, and buildSignedQuery then
                // appends the header pairs.
                val url = StringDecoder.decode(byteArrayOf(), byteArrayOf())+ GlobalInstance.tokenPayload+StringDecoder.decode(byteArrayOf(), byteArrayOf())
                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()),RequestSigner.buildSignedQuery(url))
            }
        )

    }
    // hardware info
    fun getMemoryUsage(context: Context): String {
        val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // If the service is absent or is not an ActivityManager, a decoded fallback string is
        // returned.
        val activityManager = systemService as? ActivityManager
            ?: return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val mi = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(mi)
        val availables = mi.availMem
        val totals = mi.totalMem
        val used = totals - availables
        // Integer division by 1048576 (1024 × 1024) drops any remainder, so 3221225472 bytes gives
        // 3072.
        val availableM = availables / 1048576
        val allM = totals / 1048576
        val usedM = used / 1048576
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + allM +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + usedM +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + availableM + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Returns 1, -1 or 0 at the first numeric part that differs. Missing parts count as 0, so 1.2
     * equals 1.2.0, and 1.10 is above 1.9.
     */
    fun compareVersions(v1: String, v2: String): Int {
        val parts1 = v1.split(".").toTypedArray()
        val parts2 = v2.split(".").toTypedArray()
        val maxLength = maxOf(parts1.size, parts2.size)
        for (i in 0 until maxLength) {
            try {
                val part1 = if (parts1.size > i) parts1[i].toInt() else 0
                val part2 = if (parts2.size > i) parts2[i].toInt() else 0
                val diff = part1 - part2
                when {
                    diff > 0 -> return 1
                    diff < 0 -> return -1
                }
            } catch (e: NumberFormatException) {
                // A non-numeric part on either side is reported and yields -1, whichever string
                // held it.
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.reportThread)
                return -1
            }
        }

        return 0
    }

}
