/*
 * Retrofit declarations for the invite endpoints: invite data, binding to a master, and a paged
 * prentice list. Each returns a call whose body is wrapped in BaseEntity.
 */
package app.invite

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.FriendsModel
import com.bradero.jyxyx.entity.InviteDataModel

interface InviteApi {
    @GET("cooperation/data")
    fun getInviteData(): Call<BaseEntity<InviteDataModel>>

    /**
     * The master id is sent as the masterId query parameter and the signature as a sign header.
     */
    @GET("friend/bound")
    fun bindMaster(
        @Query("masterId")
        id: String,
        @Header("sign") sign: String
    ): Call<BaseEntity<Any>>

    /**
     * The page, page size and status filter are sent as the pageIndex, pageSize and status query
     * parameters.
     */
    @GET("friend/myPrenticeList")
    fun getPrenticeList(
        @Query("pageIndex") page: Int,
        @Query("pageSize") size: Int,
        @Query("status") status: Int
    ): Call<BaseEntity<FriendsModel>>

    companion object {
        // Set once, when the companion object is initialized, so begin runs at most once per class
        // load.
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
