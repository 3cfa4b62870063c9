/*
 * Carries a user's balance, grade progress, profile and invite flags; every field except
 * anonymousUser is nullable with a default.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class UserData(
    var amount: Int? = 0,
    var anonymousUser: Boolean = false,
    var isRestricted: Boolean? = false,
    var nickName: String? = null,
    var photoUrl: String? = "",
    var qQCode: String? = "",
    var showInvite: Boolean? = false, //是否展示邀请好友
    var userId: Int? = 0,
    var userGrade: Int? = 0,
    var nextGradeVideo: Int? = 0,
    var curVideoNum: Int? = 0
) :BaseBean()
