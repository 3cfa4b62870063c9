package profile

import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.ShareUrl
import com.bradero.jyxyx.entity.UserMessage
import retrofit2.http.GET as GetRequest
import retrofit2.Call as Call2

interface ProfileApi {
    @GetRequest("user/message")
    fun fetchUserMessage(): Call2<BaseEntity<UserMessage>>

    @GetRequest("invite/shareUrl")
    fun fetchShareUrl(): Call2<BaseEntity<ShareUrl>>
}
