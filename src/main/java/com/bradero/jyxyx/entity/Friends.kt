/*
 * Friend summary holding integer tribute counts, with helpers that scale them by 10000 into
 * floats.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class Friends(
    var nickName: String = "",
    var image: String? = null,
    var state: Int = 0,
    var tribute: Int = 0,
    var totalTribute: Int = 0,
    var videoCount: Int = 0,
    var videoTarget: Int = 0,
    var createTime: Long = 0
): BaseBean(){

    /**
     * Float division keeps the fraction: tribute 12345 gives 1.2345, where integer division would
     * give 1.
     */
    fun convertUnit(): Float {
        return tribute / 10000f
    }

    fun convertTotalUnit(): Float {
        return totalTribute / 10000f
    }

}
