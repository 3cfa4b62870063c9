// Stand-in for RxPermissions (not served): it answers each permission from what the system holds now
// (under Robolectric, what a test granted), one result for all the permissions asked together (their
// names joined, granted when all are), on RxJava's Observable.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class Permission(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean
)

class RxPermissions(private val activity: FragmentActivity) {
    fun isGranted(permission: String) =
        permission.isNotEmpty() && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun isRevoked(permission: String) = false

    fun requestEachCombined(vararg permissions: String): Observable<Permission> = permissions.map {
        val granted = isGranted(it)
        Permission(it, granted, !granted && it.isNotEmpty() && activity.shouldShowRequestPermissionRationale(it))
    }.let { each ->
        Observable.just(Permission(each.joinToString(", ") { it.name }, each.all { it.granted },
            each.any { it.shouldShowRequestPermissionRationale }))
    }
}
