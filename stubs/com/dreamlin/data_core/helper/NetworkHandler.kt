// Stand-in for the maker's base library (com.dreamlin data_core): whether the device has a connected network.
package com.dreamlin.data_core.helper

import android.content.Context
import android.net.ConnectivityManager

object NetworkHandler {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
