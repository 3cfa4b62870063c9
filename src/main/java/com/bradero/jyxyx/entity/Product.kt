package com.bradero.jyxyx.entity

import codec.StringDecoder
import com.google.gson.annotations.SerializedName as c

data class Product(
    @c("canCash") val canCash: Int?= 0,
    @c("cash") val cash: Int?= 0,
    @c("cashLimitTimes") val cashLimitTimes: Int?= 0,
    @c("cashLimitType") val cashLimitType: Int?= 0,
    @c("cashSubType") val cashSubType: Int?= 0,
    @c("cashType") val cashType: Int?= 0,
    @c("channel") val channel: Int?= 0,
    @c("createTime") val createTime: Long?= 0,
    @c("disNum") val disNum: Int?= 0,
    @c("disType") val disType: Int?= 0,
    @c("discount") val discount: Int?= 0,
    @c("gold") val gold: Int?= 0,
    @c("id") val id: Int = 0,
    @c("payChannel") val payChannel: Int?= 0,
    @c("pkgType") val pkgType: String?= "",
    @c("position") val position: Int?= 0,
    @c("proDesc") val proDesc: String?= "",
    @c("returnGold") val returnGold: Int?= 0,
    @c("taskCount") val taskCount: Int?= 0,
    @c("taskCount2") val taskCount2: Int?= 0,
    @c("taskDesc") val taskDesc: String?= "",
    @c("taskType") val taskType: Int?= 0,
    @c("taskType2") val taskType2: Int?= 0,
    @c("updateTime") val updateTime: Long?= 0,
    @c("valid") val valid: Int?= 0,

    var selected: Boolean = false
){
    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + canCash +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashLimitTimes +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashLimitType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashSubType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cashType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channel +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + disNum +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + disType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + discount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gold +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payChannel +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pkgType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + proDesc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + returnGold +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskCount +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskCount2 +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskDesc +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskType2 +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + updateTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + valid +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected + ")"
    }
}
