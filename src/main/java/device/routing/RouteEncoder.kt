/*
 * Joins a leading "1", the timestamp, origin, device model, device brand, destination and extra,
 * in that order, into one string. It returns that string's UTF-8 bytes Base64-encoded without line
 * breaks.
 */
package device.routing

import android.os.Build
import android.util.Base64

object RouteEncoder {

    @JvmStatic
    fun encodeRouteData(
        origin: String,
        destination: String,
        timestamp: String,
        extra: String
    ): String {
        val routeData = "1" +
                "" +
                timestamp +
                "" +
                origin +
                "" +
                Build.MODEL +
                "" +
                Build.BRAND +
                "" +
                destination +
                "" +
                extra
        val bytes = routeData.toByteArray()


        return Base64.encode(bytes, Base64.NO_WRAP).toString(Charsets.UTF_8)
    }
}
