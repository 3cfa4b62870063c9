/*
 * Holds invitation and income data as a Gson-mapped BaseBean subclass, where validCondition also
 * accepts the validVideoNum key. The yearIncome, apprenTribute and discipleTribute getters divide
 * the stored value by 10000, so a stored 25000 reads as 2.5; maxProfit defaults to 48.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean
import com.google.gson.annotations.SerializedName

class InviteDataModel:BaseBean() {
     var masterNick: String?=null
     var masterImage: String?=null
     /**
      * Renaming the getter lets Java callers use isInvited() instead of getInvited().
      */
     @get:JvmName("isInvited")
     var invited=false

    // 首次领奖需要满足的人数
    @SerializedName(alternate = ["validVideoNum"], value = "validCondition")
    var validCondition: Int = 0

    /**
     * 收徒详情数据
     */
    var onceReward: OnceReward? = null

    //一次性奖励
    var onceState: Int = 0

    //合伙人奖励
    var newCoopConf: StepReward? = null

    //奖励利润最低上线
    var maxProfit: Float = 48F

    /**
     * 累计收入
     */
    var amount: Float = 0F

    /**
     * 今日收入
     */
    var income: Float = 0F

    /**
     * 年收入
     */
    var yearIncome: Float = 0F
        get() = field / 10000F

    /**
     *  师徒贡献金币 元；
     */
    var apprenTribute: Float = 0F
        get() = field / 10000F

    /**
     *  徒孙贡献金币 元；
     */
    var discipleTribute: Float = 0F
        get() = field / 10000F
    //好友活跃值  （有效徒弟数）
    var friendCount: Int = 0
    //合伙人好友差
    var friendDiff: Int = 0
    //合伙人好友差奖励
    var friendDiffReward: Int = 0


    var validPrenticeDesc: String? = null
}
