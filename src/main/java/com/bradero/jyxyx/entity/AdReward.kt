/*
 * Models an ad reward that Gson maps from JSON, with red and gold counts plus nullable reward and
 * saving counts, all defaulting to zero.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

import codec.StringDecoder

import com.google.gson.annotations.SerializedName

data class AdReward(
    @SerializedName("bags")
    var red: Int = 0, // 0
    @SerializedName("gold")
    var gold: Int = 0, // 0
    @SerializedName(value="reward",alternate = ["redBag"])
    val reward: Int? = 0, // 0
    val saving: Int? = 0, // 0
) : BaseBean() {
  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        red +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        gold +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        reward +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        saving +
        ")"
  }
}
