/*
 * Pairs a friend count with a reward amount; both default to zero and cannot be reassigned.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder

data class OnceReward(
    val friendNum: Int = 0,
    val reward: Int = 0
){
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(),byteArrayOf()) + friendNum + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + reward + ")"
    }
}
