package com.bradero.jyxyx.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import codec.StringDecoder

import com.google.gson.annotations.SerializedName as c

@Parcelize
data class SimpleVideoBean(
    var id: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    @c(value = "name", alternate = ["appName"]) var name: String = "",
    var thumb: String = "",
    @c(value = "url", alternate = ["videoUrl"]) var url: String = ""
) : Parcelable
