// Stand-in for the RxPermissions-like checker (not served): it answers each permission from what the
// system holds now (under Robolectric, what a test granted), one result for all the permissions asked
// together (their names joined, granted when all are).
package permissioncheck

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class PermissionResult(val name: String, val granted: Boolean, val shouldShowRationale: Boolean)

class PermissionChecker(private val activity: FragmentActivity) {
    fun isGranted(permission: String) =
        permission.isNotEmpty() && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun isRevoked(permission: String) = false

    fun requestEachCombined(vararg permissions: String) = permissions.map {
        PermissionResult(it, isGranted(it), !isGranted(it) && it.isNotEmpty() && activity.shouldShowRequestPermissionRationale(it))
    }.let { each ->
        Results(listOf(PermissionResult(each.joinToString(", ") { it.name }, each.all { it.granted }, each.any { it.shouldShowRationale })))
    }

    class Results(private val results: List<PermissionResult>) {
        fun subscribe(onNext: (PermissionResult) -> Unit, onError: (Throwable) -> Unit) {
            try {
                results.forEach(onNext)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
