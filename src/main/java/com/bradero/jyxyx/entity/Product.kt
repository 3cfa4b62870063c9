/*
 * Holds one product record read from JSON through Gson, with each property bound to its JSON key
 * by an annotation, plus a local selection flag. The data class provides equality, hashing and
 * copying from all constructor properties, and toString is replaced with a labelled dump of every
 * property.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * All JSON-backed properties except id are nullable and default to zero or an empty string when
 * the constructor is called from code, so readers must handle null. selected has no annotation, so
 * Gson matches it by its own name; because it is a constructor property, toggling it changes
 * equals and hashCode, which matters if a Product is held in a set or used as a map key.
 */
data class Product(
    @SerializedName("canCash") val canCash: Int?= 0,
    @SerializedName("cash") val cash: Int?= 0,
    @SerializedName("cashLimitTimes") val cashLimitTimes: Int?= 0,
    @SerializedName("cashLimitType") val cashLimitType: Int?= 0,
    @SerializedName("cashSubType") val cashSubType: Int?= 0,
    @SerializedName("cashType") val cashType: Int?= 0,
    @SerializedName("channel") val channel: Int?= 0,
    @SerializedName("createTime") val createTime: Long?= 0,
    @SerializedName("disNum") val disNum: Int?= 0,
    @SerializedName("disType") val disType: Int?= 0,
    @SerializedName("discount") val discount: Int?= 0,
    @SerializedName("gold") val gold: Int?= 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("payChannel") val payChannel: Int?= 0,
    @SerializedName("pkgType") val pkgType: String?= "",
    @SerializedName("position") val position: Int?= 0,
    @SerializedName("proDesc") val proDesc: String?= "",
    @SerializedName("returnGold") val returnGold: Int?= 0,
    @SerializedName("taskCount") val taskCount: Int?= 0,
    @SerializedName("taskCount2") val taskCount2: Int?= 0,
    @SerializedName("taskDesc") val taskDesc: String?= "",
    @SerializedName("taskType") val taskType: Int?= 0,
    @SerializedName("taskType2") val taskType2: Int?= 0,
    @SerializedName("updateTime") val updateTime: Long?= 0,
    @SerializedName("valid") val valid: Int?= 0,

    var selected: Boolean = false
){
    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Builds the result by plain concatenation. Each of the 26 properties, in constructor
        // order, is preceded by the result of its own StringDecoder.decode call, and the string
        // ends with ")". A null property prints as "null", for example a null cash contributes the
        // text null after its label. If a property is added or reordered, its decode call and
        // value must be kept together here.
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
