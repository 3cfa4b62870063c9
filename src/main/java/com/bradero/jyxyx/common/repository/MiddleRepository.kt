package com.bradero.jyxyx.common.repository

import com.bradero.jyxyx.helper.RetrofitHelper
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.model.BaseEntity
import com.dreamlin.data_core.repository.BaseRepository
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The middle platform: the user's location, security reports and deleting the account. */
interface MiddleRepository : BaseRepository {

    fun uploadLocation(params: Map<String, Any?>): Either<Exception, Any>

    fun reportSecurity(params: Map<String, Any>): Either<Exception, Any>

    fun unregister(): Either<Exception, Any>

    interface MiddleApi {
        @POST("middle/location")
        fun uploadLocation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Call<BaseEntity<Any>>

        @POST("middle/security")
        fun reportSecurity(@Body params: Map<String, @JvmSuppressWildcards Any>): Call<BaseEntity<Any>>

        @POST("middle/unregister")
        fun unregister(): Call<BaseEntity<Any>>
    }

    class Network : MiddleRepository {
        private val api by lazy { RetrofitHelper.getMiddleRetrofit().create(MiddleApi::class.java) }

        override fun uploadLocation(params: Map<String, Any?>) = send { api.uploadLocation(params) }

        override fun reportSecurity(params: Map<String, Any>) = send { api.reportSecurity(params) }

        override fun unregister() = send { api.unregister() }

        private fun send(call: () -> Call<BaseEntity<Any>>): Either<Exception, Any> =
            if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) request(call(), { it }, Any())
            else Either.Left(NetworkException())
    }

    object Share {
        val repository: MiddleRepository by lazy { Network() }
    }
}
