// Stand-in for the maker's base library (com.dreamlin data_core): builds the app's Retrofit instances.
// The app's base URLs are hidden strings, so each is resolved against the setting `app.server`
// (a system property, else the environment variable APP_SERVER), which points at the server stand-in.
package com.dreamlin.data_core.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URI

object NetHelper {
    const val SERVER_SETTING = "app.server"

    fun server(): String =
        System.getProperty(SERVER_SETTING) ?: System.getenv("APP_SERVER") ?: "http://127.0.0.1:8080/"

    fun newRetrofit(baseUrl: String): Retrofit {
        val url = URI(server()).resolve(baseUrl).toString().let { if (it.endsWith("/")) it else "$it/" }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(OkHttpClient.Builder().addInterceptor(Common).build())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.gson))
            .build()
    }
}
