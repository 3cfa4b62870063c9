/*
 * Data holder for two nullable Int amounts, bagCash and goldCash, both defaulting to zero.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class CanCash(var bagCash: Int? = 0, var goldCash: Int? = 0) : BaseBean()
