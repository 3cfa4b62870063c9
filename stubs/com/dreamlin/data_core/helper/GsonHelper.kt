// Stand-in for the maker's base library (com.dreamlin data_core): JSON through Gson.
package com.dreamlin.data_core.helper

import com.google.gson.Gson

object GsonHelper {
    val gson = Gson()

    fun <T> toEntity(json: String?, clazz: Class<T>): T? =
        try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    fun toJson(value: Any?): String? = gson.toJson(value)
}
