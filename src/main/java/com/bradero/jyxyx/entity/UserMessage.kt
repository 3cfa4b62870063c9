/*
 * Wraps a UserData, which defaults to an empty instance rather than null.
 */
package com.bradero.jyxyx.entity

import com.dreamlin.data_core.model.BaseBean

data class UserMessage(
    var userData: UserData? = UserData()
) :BaseBean()
