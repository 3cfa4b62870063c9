/*
 * Defines a repository that turns a VideoRequest into an Either holding an exception or an
 * AdReward. Network checks connectivity first, then passes the AdService call to BaseRepository's
 * request together with a pass-through lambda and a fresh AdReward. Without a connection it
 * returns a NetworkException on the Left. Share is a singleton that hands out one lazily created
 * Network.
 */
package com.bradero.jyxyx.helper.ad.report

import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.jyxyx.entity.AdReward

interface AdRepository : BaseRepository {

    fun reportVideoReward(videoRequest: VideoRequest): Either<Exception, AdReward>

    class VideoRequest(private val sign: String, private val position: Int, taskId: Int? = null) {
        fun getPosition(): Int {
            return position
        }

        fun getSign(): String {
            return sign
        }
    }

    class Network : AdRepository {


        override fun reportVideoReward(videoRequest: VideoRequest): Either<Exception, AdReward> {

            // Connectivity is checked against the application context before the call is built, so
            // when it reports false no request is made.
            return when (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                true -> {
                    return request(
                        AdApi.AdService.instance.fetchAdReward(
                            videoRequest.getSign(),
                            videoRequest.getPosition()
                        ),
                        {
                            // The lambda returns its argument unchanged.
                            it
                        },
                        AdReward()
                    )
                }
                else -> Either.Left(NetworkException())
            }

        }

    }


    class Share private constructor() {
        companion object {
            /**
             * Created on the first getNetwork call, so every caller going through Share.instance
             * shares one Network.
             */
            private val repository = lazy {
                Network()
            }
            val instance = Share()
        }

        fun getNetwork(): Network {
            return repository.value
        }

    }
}
