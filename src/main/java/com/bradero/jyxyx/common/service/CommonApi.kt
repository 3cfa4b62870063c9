package com.bradero.jyxyx.common.service

import com.bradero.jyxyx.entity.AccessKey
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.entity.FakeVideoList
import com.bradero.jyxyx.entity.Resp
import com.bradero.jyxyx.entity.ShowRealName
import com.bradero.jyxyx.entity.User
import com.bradero.jyxyx.entity.VersionCheckEntity
import com.bradero.jyxyx.helper.RetrofitHelper
import com.dreamlin.data_core.model.BaseEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The common API: registration, the user and WeChat binding, configuration, the installed packages,
 * real-name check, fake videos, version check and the online report.
 */
interface CommonApi {
    @POST("user/register")
    fun register(): Call<BaseEntity<AccessKey>>

    @GET("user/info")
    fun userInfo(): Call<BaseEntity<User>>

    @GET("user/bindWechat")
    fun bindWechat(@Query("code") code: String): Call<BaseEntity<User>>

    @POST("common/pkgList")
    fun uploadPkgList(@Body packages: List<String>): Call<BaseEntity<Any>>

    @GET("common/config")
    fun getCommonConfig(): Call<BaseEntity<CommonConfig>>

    @GET("common/realName")
    fun fetchRealName(@QueryMap map: HashMap<String, Any>): Call<BaseEntity<ShowRealName>>

    @POST("common/idCard")
    fun upload(@Body body: RequestBody, @Header("sign") sign: String): Call<Resp>

    @GET("common/fakeVideos")
    fun fetchFakeVideos(): Call<BaseEntity<FakeVideoList>>

    @GET("common/version")
    fun checkVersion(): Call<BaseEntity<VersionCheckEntity>>

    @GET("common/online")
    fun reportOnline(): Call<BaseEntity<Any>>

    object CommonService : CommonApi by RetrofitHelper.getDataRetrofit().create(CommonApi::class.java)
}
