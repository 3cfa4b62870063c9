/*
 * Opens an MMKV instance by ID and makes BooleanProperty delegates for keys.
 */
package app.base

import com.dreamlin.data_core.mmkv.property.BooleanProperty
import com.tencent.mmkv.MMKV

open class MmkvStore(name: String) {
    val mmkv: MMKV = MMKV.mmkvWithID(name)
    fun booleanProperty(key: String, default: Boolean) = BooleanProperty(key, default)
}
