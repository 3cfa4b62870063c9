package app.withdraw

import codec.StringDecoder
import com.dreamlin.data_core.model.BaseEntity
import com.bradero.jyxyx.entity.WithdrawData
import com.bradero.jyxyx.entity.WithdrawRecord

interface WithdrawApi {
    @fd.f_2("cooperation/cash/page")
    fun getWithdrawPage(): cd.b_2<BaseEntity<WithdrawData>>

    @fd.f_2("cooperation/cash/record")
    fun getWithdrawRecords(): cd.b_2<BaseEntity<List<WithdrawRecord>>>

    @fd.o_2("cooperation/cash")
    fun postWithdraw(
        @fd.i_2("sign") sign: String,
        @fd.t_2("productId") productId: Int
    ): cd.b_2<BaseEntity<Any>>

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
