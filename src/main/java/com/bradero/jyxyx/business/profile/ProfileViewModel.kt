/*
 * Holds the profile screen's display state and fills it from a user-message request.
 * loadUserMessage runs UserMessageUseCase on viewModelScope. A failure goes to the inherited
 * handleError; a success goes to applyUserMessage. applyUserMessage copies the returned UserData
 * into private MutableLiveData fields, which are exposed read-only as LiveData, and also mirrors
 * the photo URL and anonymous flag into GlobalInstance.user. Each field holds its initial value
 * until the first successful load.
 */
package com.bradero.jyxyx.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.jyxyx.entity.UserData
import com.bradero.jyxyx.entity.UserMessage
import com.bradero.jyxyx.global.GlobalInstance
import profile.UserMessageUseCase

/**
 * Manage profile related logic.
 */
class ProfileViewModel : BaseViewModel() {

    private val mutablePhotoUrl: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * 照片Url
     * @see mutablePhotoUrl
     */
    val photoUrl: LiveData<String> = mutablePhotoUrl

    private val mutableNickName: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * 昵称
     * @see mutableNickName
     */
    val nickName: LiveData<String> = mutableNickName

    /**
     * Starts as a decoded string; after a load it holds a decoded prefix followed by the user id.
     */
    private val mutableUserId: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    /**
     * 用户id
     * @see mutableUserId
     */
    val userId: LiveData<String> = mutableUserId

    /**
     * Has no public LiveData view; applyUserMessage writes a decoded prefix plus the grade into
     * it.
     */
    private val mutableUserGrade: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val mutableQqCode: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    /**
     * 绑定的QQ号
     * @see mutableQqCode
     */
    val qqCode: LiveData<String> = mutableQqCode

    private val mutableAccountHint: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    /**
     * @see mutableAccountHint
     */
    val accountHint: LiveData<String> = mutableAccountHint
    /**
     * Keeps the whole UserData from the last successful load; it is written but not exposed.
     */
    private val mutableUserData: MutableLiveData<UserData> = MutableLiveData()

    /**
     * 处理个人信息网络请求
     */
    private val repository: ProfileRepository by lazy {
        ProfileRepository.Share.repository
    }

    /**
     * Built on first use from the shared repository, so neither is created until loadUserMessage
     * first runs.
     */
    private val userMessageCase: UserMessageUseCase by lazy {
        UserMessageUseCase(repository)
    }

    /**
     * Does nothing when message.userData is null. The data@ label is needed because inside the
     * inner apply blocks photoUrl would otherwise resolve to GlobalInstance.user's own property.
     */
    private fun applyUserMessage(message: UserMessage) {
        message.userData?.apply data@{
            GlobalInstance.user?.apply {
                photoUrl = this@data.photoUrl
            }
            GlobalInstance.user?.apply {
                isAnonymous = this@data.anonymousUser
            }
            mutableUserData.value = this
            photoUrl?.let { mutablePhotoUrl.value = it }
            // Null fields keep their previous value, except nickName, which falls back to a
            // decoded string concatenated with userId.
            mutableNickName.value = nickName ?: (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)
            userId?.let { mutableUserId.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it }
            userGrade?.let { mutableUserGrade.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it }
            qQCode?.let { mutableQqCode.value = it }
        }
    }

    fun loadUserMessage() {
        // fold sends a failure to handleError and a value to applyUserMessage.
        userMessageCase.invoke(Unit, viewModelScope) {
            it.fold(::handleError, ::applyUserMessage)
        }
    }
}
