// Stand-in for the maker's base library (com.dreamlin data_core): a Boolean kept in the default MMKV.
package com.dreamlin.data_core.mmkv.property

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanProperty(private val key: String, private val default: Boolean) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = MMKV.defaultMMKV().decodeBool(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
