/*
 * Simple reply holding a nullable message and success flag.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class Resp(var message: String?, var success: Boolean?) : BaseBean()
