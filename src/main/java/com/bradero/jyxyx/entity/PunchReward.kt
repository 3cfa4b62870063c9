/*
 * Punch reward amount and its target, both defaulting to zero.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class PunchReward(
    var reward: Int? = 0,
    var target: Int = 0,
) : BaseBean()
