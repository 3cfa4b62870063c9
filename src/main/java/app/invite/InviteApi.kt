package app.invite

import retrofit2.Call as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Query as t_2

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.FriendsModel
import com.bradero.jyxyx.entity.InviteDataModel

interface InviteApi {
    @f_2("cooperation/data")
    fun getInviteData(): b_2<BaseEntity<InviteDataModel>>

    @f_2("friend/bound")
    fun bindMaster(
        @t_2("masterId")
        id: String,
        @i_2("sign") sign: String
    ): b_2<BaseEntity<Any>>

    @f_2("friend/myPrenticeList")
    fun getPrenticeList(
        @t_2("pageIndex") page: Int,
        @t_2("pageSize") size: Int,
        @t_2("status") status: Int
    ): b_2<BaseEntity<FriendsModel>>

    companion object {
        val begin = begin()

        private fun begin(): Boolean {
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            codec.StringDecoder.decode(byteArrayOf(),byteArrayOf())
            return true
        }
    }
}
