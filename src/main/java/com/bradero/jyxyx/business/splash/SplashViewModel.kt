package com.bradero.jyxyx.business.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.bradero.jyxyx.business.market.DataSet
import com.bradero.jyxyx.business.market.video.VideoCacheManager
import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.common.service.CommonApi
import com.bradero.jyxyx.entity.AccessKey
import com.bradero.jyxyx.entity.CommonConfig
import com.bradero.jyxyx.entity.User
import com.bradero.jyxyx.global.GlobalInstance
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.model.BaseEntity
import com.dreamlin.data_core.repository.BaseRepository
import com.dreamlin.data_core.share.CoreMMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * The splash's steps: register (when there is no token), query the config, refresh the user; and the
 * WeChat binding of the login page. A failed step hands its code to [getErrorCode] (0 register,
 * 1 queryLock, 2 refreshUserInfo, 4 uploadPkgList), so that the screen can offer to retry it; a 401 goes
 * to the screen's token handling instead.
 */
class SplashViewModel : BaseViewModel() {
    private val registerResult = MutableLiveData<AccessKey>()
    private val configResult = MutableLiveData<CommonConfig>()
    private val status = MutableLiveData<Boolean>()
    private val errorCode = MutableLiveData<Int>()
    private val bindResult = MutableLiveData<User>()
    private val repository = object : BaseRepository {}

    fun getRegisterResult(): LiveData<AccessKey> = registerResult
    fun getConfigResult(): LiveData<CommonConfig> = configResult
    fun getStatus(): MutableLiveData<Boolean> = status
    fun getErrorCode(): LiveData<Int> = errorCode
    fun bindWechatResult(): LiveData<User> = bindResult

    fun register(retry: Int = 0) = step(0, CommonApi.CommonService.register()) { key ->
        GlobalInstance.token = key.accessKey
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), key.accessKey)
        registerResult.value = key
    }

    fun queryLock(retry: Int = 0) = step(1, CommonApi.CommonService.getCommonConfig()) { config ->
        GlobalInstance.config = config
        configResult.value = config
    }

    fun refreshUserInfo(retry: Int = 0) = step(2, CommonApi.CommonService.userInfo()) { user ->
        keepUser(user)
        status.value = !GlobalInstance.needLogin || user.id != 0
    }

    fun uploadPkgList(retry: Int = 0) {
        val packages = BaseApplication.getContext().packageManager.getInstalledPackages(0).map { it.packageName }
        step(4, CommonApi.CommonService.uploadPkgList(packages)) {}
    }

    fun bindWechat(code: String) = step(2, CommonApi.CommonService.bindWechat(code)) { user ->
        keepUser(user)
        bindResult.value = user
    }

    /** A known device starts from what it kept: the user and the config of its last start. */
    fun loadLocalData() {
        GlobalInstance.loadUser()
        GlobalInstance.loadConfig()
    }

    /** Fetches the fake videos, makes the first one current and starts caching each. */
    fun pullFakeVideo() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { CommonRepository.Share.repository().pullFakeVideo() }
            result.fold(::handleFailure) { list ->
                DataSet.currentVideo = list.list.firstOrNull()
                list.list.forEach { VideoCacheManager.resolveUrl(it) }
            }
        }
    }

    private fun keepUser(user: User) {
        GlobalInstance.user = user
        user.save()
    }

    private fun <T> step(code: Int, call: Call<BaseEntity<T>>, onValue: (T) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repository.requestFree(call, { it }, BaseEntity()) }
            result.fold({ e ->
                if (e is ClientException && e.code == 401) handleFailure(e) else errorCode.value = code
            }, { entity ->
                val value = entity.data
                if (entity.isSuccess() && value != null) onValue(value) else errorCode.value = code
            })
        }
    }
}
