package com.bradero.jyxyx.entity

class CommentBean {
    // Never hands out null: an unset or cleared content reads as an empty string
    var content: String? = ""
        get() = field ?: ""

    var likeCount: Int = 0

    var isLiked: Boolean = false

    var userBean: VideoBean.UserBean? = null
}
