/*
 * Builds query strings by joining a base string with every entry of Common.headers as key=value
 * pairs. buildSignedQuery does the joining. The getSigned methods only choose the base:
 * RetrofitHelper's base URL, its CDN URL, or nothing, each followed by a decoded segment.
 */
package app.util2

import codec.StringDecoder
import com.dreamlin.data_core.interceptor.Common
import com.bradero.jyxyx.helper.RetrofitHelper

object RequestSigner {
    fun buildSignedQuery(baseUrl: String): String {
        val params = baseUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Headers are appended in map iteration order as key=value&, so headers {a=1, b=2} turn
        // base B into Ba=1&b=2&.
        val query = Common.headers.entries.fold(params) { acc, (k, v) -> "$acc$k=$v&" }
        // drops the trailing separator
        return query.substring(0, query.length - 1)
    }

    fun getSignedApiUrl(): String = buildSignedQuery(RetrofitHelper.getBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getSignedBaseQuery(): String = buildSignedQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getSignedDataUrl(): String = buildSignedQuery(RetrofitHelper.getCdnUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getSignedDataQuery(): String = buildSignedQuery(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getSignedApiUrlAlt(): String = buildSignedQuery(RetrofitHelper.getBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    fun getSignedDataUrlAlt(): String = buildSignedQuery(RetrofitHelper.getCdnUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
