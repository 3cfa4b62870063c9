/*
 * Loads four JSON asset files in a GlobalScope coroutine on the IO dispatcher and parses each into
 * a MarketList held by this app-wide object. The start time, end time and elapsed milliseconds are
 * logged. Each file is read, parsed and stored before the next one is opened, so readers of the
 * list fields get null until their file is done. If one read fails, the lists stored before it
 * remain set.
 */
package com.bradero.jyxyx.business.market

import android.content.Context

import com.dreamlin.data_core.helper.GsonHelper
import com.bradero.jyxyx.entity.MarketList
import com.bradero.jyxyx.entity.SimpleVideoBean

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import logging.Logger
import codec.StringDecoder

object DataSet {
    fun init(context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            // 统计耗时
            val start = System.currentTimeMillis()
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + start)
            // json 字符串
            var topString: String
            var newString: String
            var hotString: String
            var bannerString: String
            // 流收集 方便关闭
            val inputStreams: MutableList<InputStream> = mutableListOf()
            try {
                // Using the application context means the background job keeps no reference to a
                // shorter-lived context.
                context.applicationContext.assets.let {
                    // 读取后立即转为bean对象
                    it.open(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { inputStreams.add(this) }
                        .readBytes().let { bytes -> topString = String(bytes) }
                    GsonHelper.toEntity(topString, MarketList::class.java).also { setTopList(it) }
                    it.open(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { inputStreams.add(this) }
                        .readBytes().let { bytes -> newString = String(bytes) }
                    GsonHelper.toEntity(newString, MarketList::class.java).also { setNewList(it) }
                    it.open(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { inputStreams.add(this) }
                        .readBytes().let { bytes -> hotString = String(bytes) }
                    GsonHelper.toEntity(hotString, MarketList::class.java).also { setHotList(it) }
                    it.open(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { inputStreams.add(this) }
                        .readBytes().let { bytes -> bannerString = String(bytes) }
                    GsonHelper.toEntity(bannerString, MarketList::class.java)
                        .also { setBannerList(it) }
                }
            } catch (e: IOException) {
                // Only IOException is handled here; other exceptions, such as from parsing, are
                // not caught by this block.
                e.printStackTrace()
            } finally {
                try {
                    inputStreams.forEach { it.close() }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val end = System.currentTimeMillis()
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + end)
                // Elapsed time is end minus start in milliseconds. For example, a start of 1000
                // and an end of 1250 logs 250.
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (end - start))
            }
        }
    }

    /**
     * init never sets this field; it is held here for other code to read and write.
     */
    var currentVideo: SimpleVideoBean? = null

    var topItems: MarketList? = null
    var newItems: MarketList? = null
    var hotItems: MarketList? = null
    var bannerItems: MarketList? = null

    /**
     * init calls these setters from the IO coroutine, one per file, in the order top, new, hot,
     * banner.
     */
    fun setTopList(list: MarketList?) { topItems = list }

    fun setNewList(list: MarketList?) { newItems = list }

    fun setHotList(list: MarketList?) { hotItems = list }

    fun setBannerList(list: MarketList?) { bannerItems = list }
}
