/*
 * Implements WithdrawApi by forwarding each call unchanged to a Retrofit-generated WithdrawApi.
 * That instance is built from RetrofitHelper's data Retrofit on first use and then reused.
 */
package com.bradero.jyxyx.business.withdraw

import com.bradero.jyxyx.helper.RetrofitHelper

import app.withdraw.WithdrawApi

object WithdrawService : WithdrawApi {

    private val withdrawApi by lazy { RetrofitHelper.getDataRetrofit().create(WithdrawApi::class.java) }

    override fun getWithdrawPage() = withdrawApi.getWithdrawPage()

    override fun getWithdrawRecords() = withdrawApi.getWithdrawRecords()

    override fun postWithdraw(password: String, amount: Int) =
        withdrawApi.postWithdraw(password, amount)
}
