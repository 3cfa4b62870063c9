/*
 * Mutable master–prentice record whose two tribute fields are scaled every time they are read.
 */
package com.bradero.jyxyx.entity

class FirstFriend {

    var createTime: Long = 0
    var masterId: Int = 0
    var prenticeId: Int = 0
    var prenticeImg: String? = null
    var prenticeName: String? = null
    var status: Int = 0
    /**
     * Each read divides the stored value by 10000, so 25000 reads as 2.5; tributeValue behaves the
     * same.
     */
    var todayTribute: Float = 0f
        get() = field / 10000f
    var tributeValue: Float = 0f
        get() = field / 10000f
    var updateTime: Long = 0

}
