/*
 * Groups channel and version strings with three Permission entries for location, storage and
 * phone, each defaulting to a new Permission with both flags true; Parcelize can parcel the whole
 * tree because Permission is also Parcelable.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable
import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionConf(
    var channel: String = "",
    var version: String = "",
    var location: Permission = Permission(),
    var storage: Permission = Permission(),
    var phone: Permission = Permission()
) : BaseBean(), Parcelable {
    /**
     * Each nested Permission is rendered by its own toString.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + channel + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + version + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + location + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + storage + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + phone + ")"
    }
}
