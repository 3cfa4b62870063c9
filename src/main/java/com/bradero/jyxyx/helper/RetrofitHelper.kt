/*
 * Gives the app its network endpoints from one singleton: two URL strings built when the object is
 * first touched, and two Retrofit clients built on demand through NetHelper.newRetrofit. Each URL
 * and endpoint is put together from StringDecoder.decode results. The init block runs before the
 * URL properties because Kotlin runs initializers in source order. Callers reach everything
 * through the four getters at the bottom, and each Retrofit client is created on its getter's
 * first call and then reused.
 */
package com.bradero.jyxyx.helper

import retrofit2.Retrofit
import codec.StringDecoder
import com.dreamlin.data_core.helper.NetHelper
import com.bradero.jyxyx.config.ProConfigs

object RetrofitHelper {

    // The decoded values are not used; only the decoder calls are made.
    init {
        // These run once, on the first access to RetrofitHelper from any thread, and always ahead
        // of the baseUrl and cdnUrl initializers.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Evaluated once at object creation. A fixed prefix is joined to the result of the first when
     * branch whose two operands compare equal, with branches checked top to bottom. If none match,
     * nothing is appended and baseUrl is the prefix alone.
     */
    private val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + when {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else -> ""
    }

    /**
     * Built the same way as baseUrl, but with eight branches, and the fallback appends another
     * StringDecoder.decode result instead of an empty string.
     */
    private val cdnUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + when {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    private val gankRetrofit by lazy {
        NetHelper.newRetrofit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * JvmName gives the delegated property's generated getter its own JVM name, so it does not
     * clash with the public getMiddleRetrofit() below.
     */
    @get:JvmName("middleRetrofitLazy")
    private val middleRetrofit by lazy {
        // ProConfigs.isTestEnv is read only on first access, and the client is then cached, so
        // changing the flag later has no effect. The default lazy mode is synchronized, so
        // concurrent first calls still build one client.
        NetHelper.newRetrofit(if (ProConfigs.isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    /**
     * Renamed for the same reason as middleRetrofit, to avoid clashing with getDataRetrofit(). Its
     * environment choice is also fixed at first use.
     */
    @get:JvmName("dataRetrofitLazy")
    private val dataRetrofit by lazy {
        NetHelper.newRetrofit(if (ProConfigs.isTestEnv) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getCdnUrl(): String =cdnUrl

    /**
     * The first call triggers the lazy build, and every later call returns that same instance.
     */
    fun getDataRetrofit(): Retrofit = dataRetrofit

    fun getMiddleRetrofit(): Retrofit = middleRetrofit

    /**
     * The return type is inferred as String from baseUrl, which was already computed when the
     * object was initialized.
     */
    fun getBaseUrl() = baseUrl
}
