/*
 * Runs a version check through a use case on the view model's coroutine scope and turns its Either
 * result into either a LiveData update or the base class's error path. checkVersion hands a
 * CustomResultHandler to the use case. That handler folds the result: the Exception side goes to
 * ErrorHandler, which forwards to onError, and the success side goes to SuccessHandler, which
 * stores the entity in versionLiveData. Observers of versionLiveData therefore only ever see
 * successful results.
 */
package com.bradero.jyxyx.business.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.VersionCheckUseCase
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.functional.Either
import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.entity.VersionCheckEntity

class VersionCheckViewModel : BaseViewModel() {

    val versionLiveData = MutableLiveData<VersionCheckEntity>()

    /**
     * Created on the first checkVersion call from the shared CommonRepository, so nothing is built
     * until a check is requested.
     */
    private val versionCase by lazy {
        VersionCheckUseCase(CommonRepository.Share.repository())
    }

    fun checkVersion() {
        versionCase.invoke(Unit, viewModelScope, CustomResultHandler())
    }

    private inner class CustomResultHandler : (Either<Exception, VersionCheckEntity>) -> Unit {
        override fun invoke(result: Either<Exception, VersionCheckEntity>) {
            result.fold(ErrorHandler(), SuccessHandler())
        }
    }

    private inner class ErrorHandler : (Exception) -> Unit {
        override fun invoke(error: Exception) {
            this@VersionCheckViewModel.onError(error)
        }
    }

    private inner class SuccessHandler : (VersionCheckEntity) -> VersionCheckEntity {
        override fun invoke(result: VersionCheckEntity): VersionCheckEntity {
            // Assigning value (rather than postValue) throws off the main thread, so this handler
            // depends on the use case delivering results there.
            versionLiveData.value = result
            return result
        }
    }
}
