/*
 * Declares the profile data calls and a network-backed implementation that returns Either results.
 * Each Network method first checks connectivity and returns Either.Left(NetworkException) when
 * offline. Otherwise it passes the Retrofit call from ProfileService to the inherited request
 * helper with an identity mapper and a default value. Share holds one Network instance, created
 * lazily on first access.
 */
package com.bradero.jyxyx.business.profile

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.jyxyx.entity.ShareUrl
import com.bradero.jyxyx.entity.UserMessage

interface ProfileRepository : BaseRepository {
    fun shareUrl(): Either<Exception, ShareUrl>
    fun userMessage(): Either<Exception, UserMessage>

    class Network : ProfileRepository {

        override fun shareUrl(): Either<Exception, ShareUrl> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                // The identity lambda keeps the response body unchanged, and ShareUrl() is the
                // default value passed to request.
                true -> request(
                    ProfileService.fetchShareUrl(),
                    { it }, ShareUrl()
                )
                false -> Either.Left(NetworkException())
            }
        }

        override fun userMessage(): Either<Exception, UserMessage> {
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                // The call is mapped the same way as shareUrl, with UserMessage(null) as the
                // default value passed to request.
                true -> request(
                    ProfileService.fetchUserMessage(),
                    { it }, UserMessage(null)
                )
                false -> Either.Left(NetworkException())
            }
        }
    }

    object Share {
        val repository: ProfileRepository by lazy {
            Network()
        }
    }
}
