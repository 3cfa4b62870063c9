/*
 * Exposes five remote calls (common config, real-name check, ID card upload, video list, version
 * check) as methods returning Either, with one lazily built shared implementation. Callers get
 * that instance from Share.repository(). Each Network method first asks NetworkHandler whether the
 * network is available. If not, it returns Left(NetworkException) without making the call.
 * Otherwise it hands the service call, an identity mapper and a default entity to the helpers
 * inherited from BaseRepository.
 */
package com.bradero.jyxyx.common.repository

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.jyxyx.common.service.CommonApi
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.entity.FakeVideoList
import com.bradero.jyxyx.entity.Resp
import com.bradero.jyxyx.entity.ShowRealName
import com.bradero.jyxyx.entity.VersionCheckEntity
import okhttp3.RequestBody

interface CommonRepository : BaseRepository {

    fun getCommonConfigs(): Either<Exception, CommonConfig>

    fun queryInfNeedRealName(map: HashMap<String, Any>): Either<Exception, ShowRealName>

    fun verifiedIdCard(body: RequestBody): Either<Exception, Resp>

    fun pullFakeVideo(): Either<Exception, FakeVideoList>

    fun checkVersion(): Either<Exception, VersionCheckEntity>


    object Share {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
        // Network that every later caller shares.
        private val repositoryLazy = lazy { Network() }

        fun repository(): CommonRepository = repositoryLazy.value

    }

    class Network() : CommonRepository {

        override fun getCommonConfigs(): Either<Exception, CommonConfig> = when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
            // The { it } mapper passes the response through unchanged; CommonConfig() is the
            // fallback value handed to request, whose use of it lives in BaseRepository.
            true -> request(CommonApi.CommonService.getCommonConfig(), { it }, CommonConfig())
            else -> Either.Left(NetworkException())
        }

        override fun queryInfNeedRealName(map: HashMap<String, Any>): Either<Exception, ShowRealName> = when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
            true -> request(CommonApi.CommonService.fetchRealName(map), { it }, ShowRealName(false))
            else -> Either.Left(NetworkException())
        }

        override fun verifiedIdCard(body: RequestBody): Either<Exception, Resp> = when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
            // Unlike the other methods this goes through requestFree, and the upload takes a
            // second argument produced by codec.StringDecoder; Resp("", false) is the fallback.
            true -> requestFree(CommonApi.CommonService.upload(body, codec.StringDecoder.decode(byteArrayOf(), byteArrayOf())), { it }, Resp("", false))
            else -> Either.Left(NetworkException())
        }

        /**
         * Same connectivity-then-request shape as the methods above, only with a block body
         * instead of an expression body.
         */
        override fun pullFakeVideo(): Either<Exception, FakeVideoList> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> request(CommonApi.CommonService.fetchFakeVideos(), { it }, FakeVideoList())
                else -> Either.Left(NetworkException())
            }
        }

        override fun checkVersion(): Either<Exception, VersionCheckEntity> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> request(CommonApi.CommonService.checkVersion(), { it }, VersionCheckEntity())
                else -> Either.Left(NetworkException())
            }
        }
    }

}
