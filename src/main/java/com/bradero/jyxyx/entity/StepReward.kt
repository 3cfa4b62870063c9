/*
 * Parcelable step-reward settings that Gson reads from snake_case JSON keys.
 */
package com.bradero.jyxyx.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, its value stays at an empty list or zero.
 */
@Parcelize
data class StepReward(
    @SerializedName("first_step_reward") var firstRange: List<Int> = emptyList(),
    @SerializedName("first_step_show") var firstLimit: Int = 0,
    @SerializedName("second_step_show") var secondLimit: Int = 0
) : Parcelable
