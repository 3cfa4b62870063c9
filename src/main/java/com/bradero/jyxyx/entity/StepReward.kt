package com.bradero.jyxyx.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c

@Parcelize
data class StepReward(
    @c("first_step_reward") var firstRange: List<Int> = emptyList(),
    @c("first_step_show") var firstLimit: Int = 0,
    @c("second_step_show") var secondLimit: Int = 0
) : Parcelable
