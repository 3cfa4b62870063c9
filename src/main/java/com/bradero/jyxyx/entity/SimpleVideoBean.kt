/*
 * Parcelable video record with an id, name, thumbnail and url that Gson can fill from JSON.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import codec.StringDecoder

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts name or appName for name, and url or videoUrl for url; fields absent from the JSON
 * keep their defaults.
 */
@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @SerializedName(value = "name", alternate = ["appName"]) var name: String = "",
    var thumb: String = "",
    @SerializedName(value = "url", alternate = ["videoUrl"]) var url: String = ""
) : Parcelable
