/*
 * Two flags, force and apply, both true by default; Parcelize generates the Parcelable code so
 * instances can travel in Android bundles.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable
import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Permission(
    var force: Boolean = true,
    var apply: Boolean = true
) : BaseBean(), Parcelable {
    /**
     * Puts force and then apply after decoded labels, ending with ')'.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + force + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + apply + ")"
    }
}
