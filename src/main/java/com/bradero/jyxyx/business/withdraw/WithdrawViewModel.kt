/*
 * Drives a withdrawal screen. Three use cases share one network repository and run in
 * viewModelScope. Each result either goes to handleFailure or updates LiveData that the screen
 * observes. A successful withdrawal calls loadData again, so the balance data refreshes after each
 * payout.
 */
package com.bradero.jyxyx.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.withdraw.WithdrawDataUseCase
import app.withdraw.WithdrawDetailUseCase
import app.withdraw.WithdrawRecordsUseCase
import codec.StringDecoder
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.jyxyx.entity.WithdrawData
import com.bradero.jyxyx.entity.WithdrawRecord
import com.bradero.jyxyx.security.BytedanceSecurity
import java.math.RoundingMode
import java.text.DecimalFormat

class WithdrawViewModel : BaseViewModel() {
    private val repository by lazy { WithdrawRepository.Network() }
    val dataUseCase by lazy { WithdrawDataUseCase(repository) }
    val withdrawUseCase by lazy { WithdrawDetailUseCase(repository) }
    val withdrawRecordUseCase by lazy { WithdrawRecordsUseCase(repository) }

    val amountFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val mutableWithdrawData = MutableLiveData<WithdrawData>()
    private val mutableRecords = MutableLiveData<List<WithdrawRecord>>()
    private val mutableRecordCount = MutableLiveData<Int>()
    private val amountText = MutableLiveData<String>()

    val withdrawData: LiveData<WithdrawData> = mutableWithdrawData
    val records: LiveData<List<WithdrawRecord>> = mutableRecords
    val recordCount: LiveData<Int> = mutableRecordCount

    init {
        // HALF_DOWN rounds an exact tie toward zero, so a value halfway between two displayable
        // steps shows the lower one.
        amountFormat.roundingMode = RoundingMode.HALF_DOWN
        amountText.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun loadRecords() {
        withdrawRecordUseCase(
            Unit, viewModelScope
        ) {
            it.fold(::handleFailure) {
                mutableRecords.value = it
                // The count comes from the same list that was just published, so records and
                // recordCount stay in step. An empty list gives 0.
                mutableRecordCount.value = it.size
                it
            }
        }
    }

    fun withdraw(amount: Int) {

        // The event is reported before the request starts, so it fires whether or not the
        // withdrawal later succeeds.
        BytedanceSecurity.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),2)
        withdrawUseCase(
            amount, viewModelScope
        ) {
            it.fold(::handleFailure) {
                // Reloads the data so withdrawData and the amount text show the state after a
                // successful withdrawal.
                loadData()
                showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun loadData() {
        dataUseCase(
            Unit, viewModelScope
        ) {
            it.fold(::handleFailure) {
                // For example, an amount of 25000 becomes 2.5f before formatting. A null amount
                // leaves the previous amountText unchanged.
                mutableWithdrawData.value = it
                // The amount is scaled down by 10000 for display
                it.amount?.let { amount ->
                    amountText.value = amountFormat.format(amount.toInt() / 10000f)
                }
                it
            }
        }
    }
}
