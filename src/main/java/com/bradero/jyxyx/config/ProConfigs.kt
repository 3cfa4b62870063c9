/*
 * Production configuration: device and environment allowlists, plus four Boolean flags, each
 * computed once on first read through a lazy holder. Init blocks run in declaration order. The
 * last block can read isTestEnv only because testEnvs and testEnvLazy are already set by then;
 * moved above them, it would read uninitialized fields and fail.
 */
package com.bradero.jyxyx.config

import codec.StringDecoder

/**
 * @Description: 生产配置
 */
object ProConfigs {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmStatic
    val noAdList = emptyArray<String>()//免广告的白名单

    @JvmStatic
    val testEnvs = emptyArray<String>()//测试服环境配置的白名单

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    val mockDevices = emptyArray<String>()

    val adLogDevices = emptyArray<String>()

    private val mockVideoLazy = lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * This tests membership in noAdList, which is declared empty, so isNoAd is always false.
     */
    private val noAdLazy = lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) in noAdList
    }

    private val adLogLazy = lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * testEnvs is empty too, so this is false and the final init block always takes its else
     * branches.
     */
    private val testEnvLazy = lazy {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) in testEnvs
    }

    /**
     * Each getter reads its lazy holder. The first access, even from the init block below, fixes
     * the value for the process.
     */
    val isMockVideo get() = mockVideoLazy.value
    val isNoAd get() = noAdLazy.value
    val isAdLog get() = adLogLazy.value
    val isTestEnv get() = testEnvLazy.value

    init {
        if (isTestEnv) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (isTestEnv) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (isTestEnv) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

}
