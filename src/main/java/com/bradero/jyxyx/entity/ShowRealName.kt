/*
 * Holds a required show flag, plus an optional adult flag and a channel-match flag.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class ShowRealName(
    var isShow: Boolean,
    var adultSymbol: Boolean? = null,
    var isChannelMatch: Boolean = false
) : BaseBean()
