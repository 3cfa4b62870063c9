package com.bradero.jyxyx.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import app.invite.InviteCodeUseCase

class FillCodeViewModel : BaseViewModel() {


    val codeResult = MutableLiveData<Int>()

    private val bindCase by lazy { InviteCodeUseCase(InviteRepository.Share.repository) }


    fun bindMaster(code: String): LiveData<Int> {
        bindCase(code, viewModelScope) {
            it.fold(::handleFailure) {
                codeResult.value = 1
            }
        }
        return codeResult
    }

}
