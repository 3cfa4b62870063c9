/*
 * Declares a Retrofit GET call that fetches an ad video reward, with a sign header and a position
 * query. AdService is a singleton that implements the same interface by forwarding to a lazily
 * built Retrofit proxy.
 */
package com.bradero.jyxyx.helper.ad.report

import retrofit2.Call
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.AdReward
import com.bradero.jyxyx.helper.RetrofitHelper
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface AdApi {
    @GET("look/ad/video")
    fun fetchAdReward(
        @Header("sign")
        sign: String,
        @Query("position")
        position: Int
    ): Call<BaseEntity<AdReward>>

    class AdService private constructor() : AdApi {
        override fun fetchAdReward(
            sign: String,
            position: Int
        ): Call<BaseEntity<AdReward>> {
            // Each call is handed to the Retrofit-generated proxy, so AdService adds no logic of
            // its own.
            return getAdApi().fetchAdReward(sign, position)
        }

        fun getAdApi(): AdApi {
            return adApiLazy.value
        }

        companion object {

            /**
             * Built on first access from the data Retrofit instance, and Kotlin's default lazy
             * mode synchronizes that first creation.
             */
            private val adApiLazy = lazy {
                RetrofitHelper.getDataRetrofit().create(AdApi::class.java)
            }

            val instance: AdService = AdService()
        }


    }
}
