/*
 * Task holds one task record (reward bounds, state, id, title, type) and fills target and count
 * from a JSON string kept in extra. Callers set extra and then call parseExtra; until then target
 * and count keep their defaults of zero. toString joins every field behind labels from
 * StringDecoder.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean
import org.json.JSONException
import org.json.JSONObject

data class Task(
        var desc: String? = "",
        var extra: String? = "",
        var rewardMax: Int = 0,
        var rewardMin: Int = 0,
        var state: Int = 0,
        var taskId: Int = 0,
        var taskTimes: Int? = 0,
        var title: String? = "",
        var type: String = "",
        var target: Int = 0,
        var count: Int = 0) : BaseBean(){

    // Reads target and count from the JSON held in extra
    fun parseExtra() {
        // A null extra skips parsing, so target and count keep their current values; an empty
        // string still reaches JSONObject, which throws.
        extra?.let {
            try {
                val json = JSONObject(it)
                // optInt returns 0 when the key is missing or not numeric, so JSON without this
                // key resets target to zero instead of failing.
                target = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                count = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (e: JSONException) {
                // Malformed JSON is only logged, and target and count both stay unchanged because
                // the constructor throws before either assignment.
                e.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + extra +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMax +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMin +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskTimes +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + ")"
    }
}
