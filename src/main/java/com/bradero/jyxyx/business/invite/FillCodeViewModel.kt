package com.bradero.jyxyx.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import app.invite.InviteCodeUseCase

class FillCodeViewModel : BaseViewModel() {


    val codeResult = MutableLiveData<Int>()

    private val bindCase by lazy { InviteCodeUseCase(InviteRepository.Share.repository) }


    /** Each submission answers on its own LiveData, so that observers of earlier ones neither pile up nor replay. */
    fun bindMaster(code: String): LiveData<Int> {
        val result = MutableLiveData<Int>()
        bindCase(code, viewModelScope) {
            it.fold(::handleFailure) {
                codeResult.value = 1
                result.value = 1
            }
        }
        return result
    }

}
