/*
 * Carries invite totals, a friend count and the list of invited friends as a BaseBean, with its
 * own toString.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean

data class NewInviteData(
    var amount: Int = 0,
    var friendCount: Int = 0,
    var inviteAmount: Int = 0,
    var prenticeList: List<Friends> = emptyList()
):BaseBean() {
    /**
     * Appends each field in declaration order after a decoded label, embeds the string form of
     * prenticeList, and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(),byteArrayOf()) +
                amount +StringDecoder.decode(byteArrayOf(),byteArrayOf())+
                friendCount +StringDecoder.decode(byteArrayOf(),byteArrayOf())+
                inviteAmount +StringDecoder.decode(byteArrayOf(),byteArrayOf())+
                prenticeList +
                ")"
    }
}
