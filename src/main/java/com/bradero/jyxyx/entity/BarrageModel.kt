/*
 * Data holder for a nick name and a nullable photo URL, both defaulting to empty.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class BarrageModel(var nickName: String = "", var photoUrl: String? = "") : BaseBean()
