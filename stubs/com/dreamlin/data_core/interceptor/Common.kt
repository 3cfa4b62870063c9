// Stand-in for the maker's base library (com.dreamlin data_core): the headers and query parameters
// that go with every request.
package com.dreamlin.data_core.interceptor

import okhttp3.Interceptor
import okhttp3.Response

object Common : Interceptor {
    val headers = HashMap<String, String>()
    val params = HashMap<String, String>()

    fun init(appName: String, appId: Int, versionCode: Int) {
        params["appName"] = appName
        params["appId"] = appId.toString()
        params["versionCode"] = versionCode.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().newBuilder()
        params.filterKeys { it.isNotEmpty() }.forEach { (k, v) -> url.setQueryParameter(k, v) }
        val builder = request.newBuilder().url(url.build())
        headers.filterKeys { it.isNotEmpty() }.forEach { (k, v) -> builder.header(k, v) }
        return chain.proceed(builder.build())
    }
}
