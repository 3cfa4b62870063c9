/*
 * Parses JSON text, and copies or merges JSONObjects key by key. On bad input it returns null or a
 * partial result instead of throwing.
 */
package app.metrics

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {

    /**
     * 反序列化 Json。
     *
     * @param json Json 字符串
     */
    fun parseObject(json: String?): JSONObject? {
        // Any parse failure, including null input or text that is not an object, gives null
        // instead of an exception.
        return try {
            JSONObject(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same contract as parseObject, for text that should hold a JSON array.
     */
    fun parseArray(json: String?): JSONArray? {
        return try {
            JSONArray(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 浅 copy
     *
     * @param src 源 JSONObject
     * @return 复制得到的新的 JSONObject
     */
    fun copy(src: JSONObject): JSONObject {
        // Only top-level keys are copied, so nested objects and arrays are the same instances in
        // both and changing one changes the other.
        val copy = JSONObject()
        try {
            val it = src.keys()
            while (it.hasNext()) {
                val key = it.next()
                val value = src.opt(key)
                copy.put(key, value)
            }
        } catch (t: Throwable) {
            // After an error, the copy keeps the keys put so far and is still returned.
            t.printStackTrace()
        }
        return copy
    }

    /**
     * 合并 JSONObject
     *
     * @param base JSON 字典
     * @param add  JSON 字典
     * @return base
     */
    fun merge(base: JSONObject, add: JSONObject?): JSONObject {
        // base is changed in place and returned. Keys found in both objects take the value from
        // add, and a null add leaves base unchanged.
        try {
            if (add != null) {
                val it = add.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    val value = add.opt(key)
                    base.put(key, value)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return base
    }
}
