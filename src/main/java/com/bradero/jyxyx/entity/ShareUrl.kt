/*
 * Share details: the URL, text, and the sharer's id, name and images.
 */
package com.bradero.jyxyx.entity

data class ShareUrl(
    var url: String? = null,
    var content: String? = null,
    var userId: String? = null,
    var nickName: String? = null,
    var userHeadImg: String? = null,
    var bgimage: String? = null
)
