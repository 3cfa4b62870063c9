/*
 * Holds a single integer dmp, with a custom string form.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder

data class MaxEcpm(
    var dmp: Int = 0
) {
    override fun toString(): String {
       return StringDecoder.decode(byteArrayOf(),byteArrayOf()) + dmp + ")"
    }
}
