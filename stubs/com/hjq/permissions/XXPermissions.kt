// Stand-in for XXPermissions (not served): it answers a request from what the system holds now (under
// Robolectric, what a test granted).
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

interface OnPermissionCallback {
    fun onGranted(allPermissions: MutableList<String>, all: Boolean)
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(list: List<String>) = apply { permissions += list }

    /**
     * Unlike XXPermissions, which asks the user for permissions not held, this stub asks nothing
     * and reports doNotAskAgain false.
     */
    fun request(callback: OnPermissionCallback) {
        val (granted, denied) = permissions.partition { isGranted(context, it) }
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) callback.onDenied(denied.toMutableList(), false)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permission: String) =
            permission.isNotEmpty() && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
