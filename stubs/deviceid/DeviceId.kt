// Stand-in for the OAID helper (not served): it gives the device's advertising id, here the Android id.
package deviceid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

interface ResultListener {
    fun onSuccess(androidId: String?)
    fun onError(e: Exception?)
}

object DeviceId {
    fun isSupported(context: Context?) = context != null

    @SuppressLint("HardwareIds")
    fun fetch(context: Context?, listener: ResultListener) {
        val id = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        if (id.isNullOrEmpty()) listener.onError(IllegalStateException("no device id")) else listener.onSuccess(id)
    }
}
