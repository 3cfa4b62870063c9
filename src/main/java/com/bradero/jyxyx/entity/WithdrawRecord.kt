package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

/** One withdrawal: its amount in cents and when it was made ("yyyy-MM-dd HH:mm:ss"). */
data class WithdrawRecord(
    var amount: Int? = 0,
    var createTime: String? = null
) : BaseBean()
