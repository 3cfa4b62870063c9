/*
 * Gson-mapped punch summary: active days, target, today's count, friends' count and an item list.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * itemList is filled from JSON key productList, or from the alternate key activetList.
 */
data class PunchData(
    @SerializedName("activeDays")
    val activeDays: Int ?= 0,
    @SerializedName(value = "productList", alternate = ["activetList"])
    val itemList: List<Item>? = emptyList(),
    @SerializedName("target")
    val target: Int ?= 0,
    @SerializedName("todayCount")
    val todayCount: Int ?= 0,
    @SerializedName("friendsCount")
    val friendsCount: Int ?= 0
) : BaseBean()
