/*
 * Loads the friends list page by page through FriendsListUseCase and publishes each page, its size
 * and an end-of-list flag as LiveData. refresh goes back to page 1, loadMore continues from the
 * current page, and each successful response moves the page counter forward.
 */
package com.bradero.jyxyx.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invite.FriendsListUseCase
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.exceptions.ClientException
import com.bradero.jyxyx.R
import com.bradero.jyxyx.entity.FirstFriend
import java.util.HashMap

class FriendsViewModel : BaseViewModel() {
    val friendCase by lazy {
        FriendsListUseCase(InviteRepository.Share.repository)
    }
    /**
     * The next page to request. It starts at 1 and goes up by one after each page that returns a
     * friend list.
     */
    private var page = 1

    /**
     * True means the last page came back shorter than requested, so there is nothing more to load.
     */
    private val mutableLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableCount = MutableLiveData<Int>()
    val count: LiveData<Int> = mutableCount

    private val mutableFriends = MutableLiveData<List<FirstFriend>>()
    val friends: LiveData<List<FirstFriend>> = mutableFriends

    fun loadMore() {
        when (loading.value) {
            // Asking for more after the end is reported as a failure that carries the load_end
            // message.
            true -> handleFailure(ClientException(4244, getString(R.string.load_end)))
            false -> listFriends(page)
            else -> refresh()
        }
    }

    fun refresh() {
        page = 1
        listFriends()
    }

    fun listFriends(page: Int = this.page, size: Int = 10, type: Int = 2) {
        val params = HashMap<String, Any>().apply {
            put(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), page)
            put(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), size)
            put(codec.StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
        }
        friendCase.invoke(params, viewModelScope) {
            it.fold({ exception ->
                handleFailure(exception)
            }, { resp ->
                resp.friendList?.let {
                    // When the response has no friend list, nothing is published and page stays
                    // the same.
                    mutableFriends.value = it
                    mutableCount.value = it.size

                    // a short page means there is nothing more to load
                    mutableLoading.value = it.size < size
                    // For example, refresh requests page 1 with size 10. Ten results leave loading
                    // false and page at 2. A following loadMore that gets 4 results sets loading
                    // to true and page to 3.
                    this.page++
                }
                resp
            })
        }
    }
}
