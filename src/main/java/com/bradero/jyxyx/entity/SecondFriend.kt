/*
 * Mutable record for one second-level friend entry.
 */
package com.bradero.jyxyx.entity

class SecondFriend {
    var createTime: Long = 0
    var discipleId = 0
    var discipleImg: String? = null
    var discipleName: String? = null
    var grandMasterId = 0
    var status = 0
    /**
     * The getter divides by 10000, so a stored 25000 reads as 2.5.
     */
    var tributeValue = 0f
        get() = field / 10000f
}
