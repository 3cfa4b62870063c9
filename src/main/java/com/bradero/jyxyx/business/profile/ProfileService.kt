/*
 * Implements ProfileApi by forwarding each call to a Retrofit proxy, created lazily on first use
 * from RetrofitHelper's data Retrofit, so callers can use this object wherever the API interface
 * is expected.
 */
package com.bradero.jyxyx.business.profile

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.ShareUrl
import com.bradero.jyxyx.entity.UserMessage
import com.bradero.jyxyx.helper.RetrofitHelper
import retrofit2.Call
import profile.ProfileApi

object ProfileService : ProfileApi {
    val profileApi: ProfileApi by lazy { RetrofitHelper.getDataRetrofit().create(ProfileApi::class.java) }

    override fun fetchShareUrl(): Call<BaseEntity<ShareUrl>> = profileApi.fetchShareUrl()

    override fun fetchUserMessage(): Call<BaseEntity<UserMessage>> = profileApi.fetchUserMessage()
}
