/*
 * Holds one barrage entry, a content string and an image string, both nullable and defaulting to
 * empty, printed by toString.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

import codec.StringDecoder

data class BarrageEntity(
    var content: String? = "",
    var image: String? = ""
) : BaseBean() {
  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        content +
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        image +
        ")"
  }
}
