/*
 * Declares the Retrofit endpoints for the withdrawal screen: one GET for page data, one GET for
 * the record list, and one POST that submits a withdrawal. Every response is wrapped in
 * BaseEntity.
 */
package app.withdraw

import codec.StringDecoder
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.WithdrawData
import com.bradero.jyxyx.entity.WithdrawRecord

interface WithdrawApi {
    @retrofit2.http.GET("cooperation/cash/page")
    fun getWithdrawPage(): retrofit2.Call<BaseEntity<WithdrawData>>

    @retrofit2.http.GET("cooperation/cash/record")
    fun getWithdrawRecords(): retrofit2.Call<BaseEntity<List<WithdrawRecord>>>

    /**
     * Submits a withdrawal; the sign value travels as the sign header and productId as a query
     * parameter on the URL.
     */
    @retrofit2.http.POST("cooperation/cash")
    fun postWithdraw(
        @retrofit2.http.Header("sign") sign: String,
        @retrofit2.http.Query("productId") productId: Int
    ): retrofit2.Call<BaseEntity<Any>>

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        private fun begin(): Boolean {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return true
        }

        val begin = begin()
    }
}
