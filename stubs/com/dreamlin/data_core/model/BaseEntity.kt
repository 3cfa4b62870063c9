// Stand-in for the maker's base library (com.dreamlin data_core): the envelope of every server answer.
package com.dreamlin.data_core.model

class BaseEntity<T>(var code: Int = 0, var message: String? = null, var data: T? = null) {
    fun isSuccess() = code == 0
}
