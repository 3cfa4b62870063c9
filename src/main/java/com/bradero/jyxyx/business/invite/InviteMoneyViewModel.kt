/*
 * Holds the invite page's display state as private MutableLiveData, each exposed to observers
 * through a read-only LiveData. The init block fills placeholder values from GlobalInstance.
 * loadShareUrl, loadFriends and refreshInviteData each run a lazily built use case on
 * viewModelScope. Each folds that result, sending failures to handleFailure and writing successes
 * into the matching fields. No call order is enforced, but refreshInviteData overwrites the
 * placeholders set at construction.
 */
package com.bradero.jyxyx.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.jyxyx.R
import com.bradero.jyxyx.business.profile.ProfileRepository
import com.bradero.jyxyx.entity.InviteDataModel
import com.bradero.jyxyx.global.GlobalInstance
import app.invite.FriendsListUseCase
import app.invite.InviteDataUseCase
import java.math.RoundingMode
import java.text.DecimalFormat
import profile.ShareUrlUseCase

class InviteMoneyViewModel : BaseViewModel() {

    /**
     * HALF_DOWN rounds a value lying exactly halfway between two results toward zero, where
     * HALF_UP would round it away from zero. The same formatter is shared by the income text and
     * both limit texts.
     */
    val moneyFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.HALF_DOWN }

    //邀请信息
    private val inviteData = MutableLiveData<InviteDataModel>()
    val inviteDataLive: LiveData<InviteDataModel> = inviteData

    //邀请码
    private val inviteCode = MutableLiveData<String>()
    val inviteCodeLive: LiveData<String> = inviteCode

    //个人昵称
    private val nickname = MutableLiveData<String>()
    val nicknameLive: LiveData<String> = nickname


    //有效徒弟描述
    private val validPrenticeDesc = MutableLiveData<String>()
    val validPrenticeDescLive: LiveData<String> = validPrenticeDesc

    //自定义头像路径
    private val avatarUrl = MutableLiveData<String>()
    val avatarUrlLive: LiveData<String> = avatarUrl

    //徒弟头像0
    private val friend0Avatar = MutableLiveData<String>()
    val friend0AvatarLive: LiveData<String> = friend0Avatar

    //徒弟头像1
    private val friend1Avatar = MutableLiveData<String>()
    val friend1AvatarLive: LiveData<String> = friend1Avatar

    //徒弟头像2
    private val friend2Avatar = MutableLiveData<String>()
    val friend2AvatarLive: LiveData<String> = friend2Avatar

    //徒弟名字0
    private val friend0Name = MutableLiveData<String>()

    //徒弟名字1
    private val friend1Name = MutableLiveData<String>()


    //分享的URL
    private val shareUrl = MutableLiveData<String>()
    val shareUrlLive: LiveData<String> = shareUrl

    /**
     * Built on first use, so nothing is created until refreshInviteData first runs. The default
     * lazy mode is synchronized, so only one instance is made.
     */
    private val dataCase by lazy {
        InviteDataUseCase(
            InviteRepository.Share.repository
        )
    }


    private val shareUrlCase by lazy {
        ShareUrlUseCase(
            ProfileRepository.Share.repository
        )
    }

    /**
     * Uses the same InviteRepository.Share.repository as dataCase, so invite data and the friend
     * list come from one source.
     */
    private val friendCase by lazy {
        FriendsListUseCase(InviteRepository.Share.repository)
    }

    //徒弟数量
    private val friendCountText = MutableLiveData<String>()
    val friendCountTextLive: LiveData<String> = friendCountText

    private val friendCountLabel = MutableLiveData<String>()
    val friendCountLabelLive: LiveData<String> = friendCountLabel

    //收入
    private val incomeText = MutableLiveData<String>()

    //条件1
    private val condition1Text = MutableLiveData<String>()
    val condition1TextLive: LiveData<String> = condition1Text

    //第一轮收益
    private val firstLimitText = MutableLiveData<String>()

    //第二轮收益
    private val secondLimitText = MutableLiveData<String>()


    //条件2
    private val condition2Text = MutableLiveData<String>()
    val condition2TextLive: LiveData<String> = condition2Text

    /**
     * Observers get a value as soon as they attach, before any request finishes.
     */
    init {
        inviteCode.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.tokenPayload
        // If GlobalInstance.user is null, nickname and avatarUrl are set to null rather than left
        // unset.
        nickname.value = GlobalInstance.user?.nickName
        avatarUrl.value = GlobalInstance.user?.photoUrl
        friendCountText.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        friendCountLabel.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        incomeText.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both condition strings are formatted with 0 until refreshInviteData supplies
        // validCondition.
        condition1Text.value = getString(R.string.appointment_20min_refer_prentice,0)
        firstLimitText.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        secondLimitText.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        condition2Text.value = getString(R.string.finish_2_task,0)
    }

    fun loadShareUrl() {
        // The success lambda returns its input so that fold yields a value. Only the LiveData
        // write matters here.
        shareUrlCase.invoke(Unit, viewModelScope) {
            it.fold(::handleFailure) {
                val data = it.url
                // When url is null the previous shareUrl value stays, and observers are not
                // notified.
                if (data != null) {
                    shareUrl.value = data
                }
                it
            }
        }
    }

    fun loadFriends() {

        // A new request map is built on every call, so repeated calls never share mutable
        // parameters.
        val pageable = HashMap<String, Any>()

        pageable.apply {
            this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
            this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 3
            this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 2
        }

        friendCase.invoke(pageable, viewModelScope) {
            it.fold(::handleFailure) {
                val data = it.friendList
                if(data!=null){
                  // Each slot is filled only when the list is long enough. With two friends, slots
                  // 0 and 1 are set and slot 2 keeps whatever it held before, since nothing clears
                  // it.
                  if(data.size> 0){
                      friend0Avatar.value = data[0].prenticeImg
                      friend0Name.value = data[0].prenticeName
                  }
                    if(data.size> 1){
                        friend1Avatar.value = data[1].prenticeImg
                        friend1Name.value = data[1].prenticeName
                    }
                    if(data.size> 2){
                        friend2Avatar.value = data[2].prenticeImg
                    }

                }
             it
            }
        }

    }





    /**
     * Replaces every placeholder from init that it covers with server values.
     */
    fun refreshInviteData() {
        dataCase.invoke(Unit, viewModelScope) {
            it.fold(::handleFailure) {
                inviteData.value = it
                validPrenticeDesc.value = it.validPrenticeDesc
                // Both count strings append the same friendCount after different decoded prefixes.
                friendCountText.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it.friendCount}"
                friendCountLabel.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it.friendCount}"
                incomeText.value = moneyFormat.format(it.income)
                // Both conditions are formatted with the same validCondition argument.
                condition1Text.value = getString(R.string.appointment_20min_refer_prentice,it.validCondition)
                condition2Text.value = getString(R.string.finish_2_task,it.validCondition)
                //奖励设置 操作数值需要 / 10000
                val newCoopConf  = it.newCoopConf
                if(newCoopConf != null){
                    // Dividing by 10000f follows the scaling noted above. For example, a
                    // firstLimit of 15000 becomes 1.5f before formatting. When newCoopConf is
                    // null, both limit texts keep their earlier values.
                    firstLimitText.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${moneyFormat.format(newCoopConf.firstLimit / 10000f)}"
                    secondLimitText.value = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${moneyFormat.format(newCoopConf.secondLimit / 10000f)}"
                }
                it
            }

        }
    }


}
