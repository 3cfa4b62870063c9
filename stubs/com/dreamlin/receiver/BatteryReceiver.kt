// Stand-in for the maker's base library (com.dreamlin receiver): the last battery state and level that
// the battery broadcast gave.
package com.dreamlin.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BATTERY_STATE = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BATTERY_STATE)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).coerceAtLeast(1)
        BATTERY_PERCENT = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, BATTERY_PERCENT * scale / 100) * 100 / scale
    }

    companion object {
        @JvmField var BATTERY_STATE = BatteryManager.BATTERY_STATUS_UNKNOWN
        @JvmField var BATTERY_PERCENT = 0
    }
}
