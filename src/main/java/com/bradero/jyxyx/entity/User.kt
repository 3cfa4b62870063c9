/*
 * Holds a user's profile and credentials and stores it as JSON in MMKV under the class's fully
 * qualified name. save and delete share that key, so each save replaces the earlier record.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.model.BaseBean
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.global.GlobalInstance
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Gson also reads id from userId, wxCode from unionId and isRestricted from anonymousUser.
 * isRestricted is written under the name anonymousUser, while isAnonymous keeps its own name.
 */
data class User(
    @SerializedName(value = "id", alternate = ["userId"])
    var id: Int = 0,
    var nickName: String? = null,
    var mobile: String? = null,
    var photoUrl: String? = null,
    var createTime: Long = 0,
    var accessKey: String = "",
    @SerializedName(value = "wxCode", alternate = ["unionId"])
    var wxCode: String = "",
    @SerializedName(value = "anonymousUser", alternate = ["isRestricted"])
    var isRestricted: Boolean = false,
    var isAnonymous: Boolean = false
) : BaseBean() , Serializable {
    fun save() {
        CoreMMKV.mmkv.encode(User::class.java.name, GsonHelper.toJson(this))
    }

    fun delete() {
        CoreMMKV.mmkv.removeValueForKey(User::class.java.name)
    }

    // Copies this user's profile fields onto the globally held user, if there is one
    fun applyToAppUser(): User? {
        // id and isAnonymous are not copied. The returned object is the global instance itself,
        // changed in place.
        val appUser = GlobalInstance.user
        if (appUser != null) {
            appUser.mobile = mobile
            appUser.photoUrl = photoUrl
            appUser.nickName = nickName
            appUser.createTime = createTime
            appUser.isRestricted = isRestricted
            appUser.wxCode = wxCode
            appUser.accessKey = accessKey
            return appUser
        }
        return null
    }
}
