// Stand-in for the maker's base library (com.dreamlin data_core): the app's default key-value store.
package com.dreamlin.data_core.share

import android.content.Context
import com.tencent.mmkv.MMKV

object CoreMMKV {
    lateinit var mmkv: MMKV
        private set

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }
}
