/*
 * Holds home screen data as a Gson-mapped BaseBean subclass; forceWinTimes and boxLeftTimes JSON
 * keys fill falseTouchIgnore and lave.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so an unset field stays null or zero.
 */
data class HomeEntity(
    //宝箱信息
    var box:Box? = null,
    //首页提现入口
    var canCash: CanCash?= null,
    //定时任务-红包雨
    var circleBags: CircleBags?= null,
    //误触 送金币的Dialog
    var falseTouch: Int? = 0,
    //误触 忽略
    @SerializedName("forceWinTimes")
    var falseTouchIgnore: Int? = 0,
    //宝箱剩余次数
    @SerializedName("boxLeftTimes")
    var lave: Int? = 0,
    //领取的金币数量
    var gold: Int? = 0,
    //领取的红包数量
    var redBag: Int? = 0,
    //新人红包id
    var newerBag: Int? = 0,
    //新人任务领取的金币数
    var newerGold: Int? = 0,
    //任务等级
    var taskRev: Int? = 0,
    var maxGoldRange: ArrayList<Int>? = null,
) :BaseBean()
