/*
 * Parcelable data holder for channel and version strings; @Parcelize generates the Parcel writing
 * and reading.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelConf(var channel: String = "", var version: String = "") : BaseBean(), Parcelable
