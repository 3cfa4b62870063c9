// Stand-in for the maker's base library (com.dreamlin base): a view model that hands its failures and
// messages to the screen that observes it. The callers name the failure handler three ways; each is here.
package com.dreamlin.base.vm

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dreamlin.base.ui.BaseApplication

open class BaseViewModel : ViewModel() {
    private val mutableFailure = MutableLiveData<Exception>()
    private val mutableMessage = MutableLiveData<String>()

    /** The latest failure, for the screen to show or act on (a 401 means the token expired). */
    val failure: LiveData<Exception> = mutableFailure

    /** The latest message, for the screen to show as a toast. */
    val message: LiveData<String> = mutableMessage

    fun handleFailure(exception: Exception) {
        mutableFailure.value = exception
    }

    fun handleError(exception: Exception) = handleFailure(exception)

    fun onError(exception: Exception) = handleFailure(exception)

    fun showMessage(message: String) {
        mutableMessage.value = message
    }

    fun getString(@StringRes resId: Int, vararg args: Any?): String =
        BaseApplication.getContext().getString(resId, *args)
}
