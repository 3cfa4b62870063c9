/*
 * Carries ad configuration: nullable integer settings for each ad format and three SDK app id
 * strings, with zero or empty defaults. As a Parcelable it can be passed between Android
 * components, and toString joins every field in declaration order.
 */
package com.bradero.jyxyx.entity

import android.os.Parcel
import android.os.Parcelable

import com.dreamlin.data_core.model.BaseBean

import codec.StringDecoder

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and the CREATOR from the primary constructor properties,
 * so a new field must be declared in the constructor to be parcelled.
 */
@Parcelize
data class AndroidAdConf(
    var banner: Int? = 0, // 0
    var fixedImage: Int? = 0, // 0
    var fullVideo: Int? = 0, // 0
    var gdtAppId: String? = "",
    var insert: Int? = 0, // 0
    var ksAppId: String? = "",
    var rewardVideo: Int? = 0, // 0
    var splash: Int? = 0, // 0
    var staticImage: Int? = 0, // 0
    var largeImage: Int? = 0, // 0
    var ttAppId: String? = ""
) : BaseBean(),Parcelable {

  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + banner + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fixedImage + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + fullVideo + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gdtAppId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + insert + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ksAppId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardVideo + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splash + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + staticImage + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + largeImage + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ttAppId + ")"
  }


}
