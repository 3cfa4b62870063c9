/*
 * Forwards each InviteApi method unchanged to a Retrofit proxy built on first use from
 * RetrofitHelper's data Retrofit. The returned Call is not executed here, so the caller decides
 * when and how it runs.
 */
package com.bradero.jyxyx.business.invite

import app.invite.InviteApi
import retrofit2.Call
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.FriendsModel
import com.bradero.jyxyx.entity.InviteDataModel
import com.bradero.jyxyx.helper.RetrofitHelper

object InviteService : InviteApi{
    private val inviteApi by lazy {
        RetrofitHelper.getDataRetrofit().create(InviteApi::class.java)
    }

    override fun getInviteData(): Call<BaseEntity<InviteDataModel>> {
        return inviteApi.getInviteData()
    }

    override fun bindMaster(masterId: String, code: String): Call<BaseEntity<Any>> {
        return inviteApi.bindMaster(masterId, code)
    }

    override fun getPrenticeList(
        page: Int,
        pageSize: Int,
        type: Int
    ): Call<BaseEntity<FriendsModel>> {
        return inviteApi.getPrenticeList(page, pageSize, type)
    }
}
