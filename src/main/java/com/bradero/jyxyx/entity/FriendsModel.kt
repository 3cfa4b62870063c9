/*
 * Groups apprenCount, validFriendCondition text and a nullable list of FirstFriend entries.
 */
package com.bradero.jyxyx.entity

data class FriendsModel(
    var apprenCount: Int = 0,
    var validFriendCondition: String? = null,
    var friendList: ArrayList<FirstFriend>? = null
)
