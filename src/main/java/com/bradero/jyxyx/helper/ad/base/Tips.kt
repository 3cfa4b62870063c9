/*
 * Holds a tip's text, a color string and a newline flag, extending BaseBean.
 */
package com.bradero.jyxyx.helper.ad.base

import com.dreamlin.data_core.model.BaseBean

data class Tips(
    var content: String,
    var color: String,
    var newline: Boolean
) : BaseBean()
