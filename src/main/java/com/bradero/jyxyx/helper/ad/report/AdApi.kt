package com.bradero.jyxyx.helper.ad.report

import retrofit2.Call as b_2
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.AdReward
import com.bradero.jyxyx.helper.RetrofitHelper
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Query as t_2

interface AdApi {
    @f_2("look/ad/video")
    fun fetchAdReward(
        @i_2("sign")
        sign: String,
        @t_2("position")
        position: Int
    ): b_2<BaseEntity<AdReward>>

    class AdService private constructor() : AdApi {
        override fun fetchAdReward(
            sign: String,
            position: Int
        ): b_2<BaseEntity<AdReward>> {
            return getAdApi().fetchAdReward(sign, position)
        }

        fun getAdApi(): AdApi {
            return adApiLazy.value
        }

        companion object {

            private val adApiLazy = lazy {
                RetrofitHelper.getDataRetrofit().create(AdApi::class.java)
            }

            val instance: AdService = AdService()
        }


    }
}
