package util

import com.bradero.jyxyx.global.GlobalInstance
import com.dreamlin.data_core.interceptor.Common

/** Signs a request that changes the user's state: a hash of the user's token and the common parameters. */
object SignatureHelper {
    fun sign(): String = HashUtil.hash(GlobalInstance.token.orEmpty() + Common.params.toSortedMap())
}
