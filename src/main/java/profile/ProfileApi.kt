/*
 * Declares two Retrofit GET calls, to user/message and invite/shareUrl, each returning an
 * unexecuted Call whose body parses as BaseEntity.
 */
package profile

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.ShareUrl
import com.bradero.jyxyx.entity.UserMessage
import retrofit2.http.GET
import retrofit2.Call

interface ProfileApi {
    @GET("user/message")
    fun fetchUserMessage(): Call<BaseEntity<UserMessage>>

    @GET("invite/shareUrl")
    fun fetchShareUrl(): Call<BaseEntity<ShareUrl>>
}
