// Stand-in for the maker's base library (com.dreamlin data_core): JSON through Gson.
package com.dreamlin.data_core.helper

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHelper {
    /** Leaves out Kotlin's property delegates (`by lazy`), which are not data. */
    val gson: Gson = GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes) = f.name.endsWith("\$delegate")
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    fun <T> toEntity(json: String?, clazz: Class<T>): T? =
        try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }

    fun toJson(value: Any?): String? = gson.toJson(value)
}
