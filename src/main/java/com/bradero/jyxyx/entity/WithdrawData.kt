package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

/** The withdraw page: the gold balance and the products that can be withdrawn. */
data class WithdrawData(
    var amount: Long? = 0,
    var itemList: List<Product>? = emptyList()
) : BaseBean()
