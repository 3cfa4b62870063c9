/*
 * Data holder for two Long times, disapTime and showTime, each defaulting to zero.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class Box(var disapTime: Long = 0L, var showTime: Long = 0L) : BaseBean()
