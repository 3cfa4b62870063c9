/*
 * Declares the withdrawal data operations and a network implementation of them. Each Network
 * method checks connectivity first. When offline it returns Left(NetworkException) without calling
 * the service. Otherwise it hands the service call to BaseRepository's request, with an identity
 * mapping and a default value.
 */
package com.bradero.jyxyx.business.withdraw

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.jyxyx.entity.WithdrawData
import com.bradero.jyxyx.entity.WithdrawRecord

import util.SignatureHelper

interface WithdrawRepository : BaseRepository {

    /** 获取提现接收页面数据 */
    fun pageData(): Either<Exception, WithdrawData>

    /** 列出提现记录 */
    fun listRecord(): Either<Exception, List<WithdrawRecord>>

    /**
     * 做提现申请
     */
    fun withdraw(amount: Int): Either<Exception, Any>

    class Network : WithdrawRepository {
        override fun pageData(): Either<Exception, WithdrawData> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext()))
                // The third argument is the default value given to request alongside the unchanged
                // response.
                request(
                    WithdrawService.getWithdrawPage(),
                    { it },
                    WithdrawData()
                )
            else Either.Left(NetworkException())

        override fun listRecord(): Either<Exception, List<WithdrawRecord>> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext()))
                request(
                    WithdrawService.getWithdrawRecords(),
                    { it },
                    emptyList()
                )
            else Either.Left(NetworkException())

        override fun withdraw(amount: Int): Either<Exception, Any> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext()))
                // SignatureHelper.sign() is computed anew on every call and sent as the service's
                // password argument.
                request(
                    WithdrawService.postWithdraw(SignatureHelper.sign(), amount),
                    { it },
                    Any()
                )
            else Either.Left(NetworkException())
    }

    object Share {
        /**
         * Created on first access; the same instance is returned afterwards.
         */
        val repository by lazy { Network() }
    }
}
