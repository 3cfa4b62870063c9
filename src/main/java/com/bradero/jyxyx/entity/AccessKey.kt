/*
 * Holds a single nullable access key string on a BaseBean and prints it through a custom toString.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

import codec.StringDecoder

data class AccessKey(
    var accessKey: String? = null
) : BaseBean() {
  override fun toString(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
        accessKey +
        ")"
  }
}
