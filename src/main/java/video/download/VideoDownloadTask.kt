/*
 * Downloads one video into a local cache file named from a hash of its URL, as a Runnable. During
 * a run the video is listed in VideoCacheManager.cachingVideos and the byte counters track
 * progress. A complete download is flagged in CoreMMKV under the hashed URL, and then the counters
 * and isActive are reset.
 */
package video.download

import codec.StringDecoder
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.business.market.video.VideoCacheManager
import com.bradero.jyxyx.entity.SimpleVideoBean
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

data class VideoDownloadTask(
    var video: SimpleVideoBean,
    @Volatile var isActive: Boolean = false
) : Runnable {
    var totalBytes = 0L
    var downloadedBytes = 0L
    override fun run() {
        var httpURLConnection: HttpURLConnection? = null
        var fos: FileOutputStream? = null
        try {
            VideoCacheManager.cachingVideos += video
            val url = URL(video.url)
            httpURLConnection =
                url.openConnection() as? HttpURLConnection ?: return
            //设置请求方法
            httpURLConnection.requestMethod = StringDecoder.decode(
                "268bd390545a5f28cc9602b6ef736b4b5b33017a7a75c22a370eac930d004cd6",
                "f552b37c45df20e9"
            )
            //连接超时时间
            httpURLConnection.connectTimeout = 30_000
            //设置读取超时时间
            httpURLConnection.readTimeout = 30_000
            //开始连接
            httpURLConnection.connect()
            File(VideoCacheManager.localCacheDir).run {
                //创建本地缓存文件
                val cacheFile = File(
                    this,
                    VideoCacheManager.hashUrl(video.url) + StringDecoder.decode(
                        "4f3f6597a5c82df7",
                        "f76ff81df4c97e00"
                    )
                )
                // An existing file is reused, but FileOutputStream without append truncates it, so
                // an earlier partial download is overwritten.
                if (!cacheFile.exists()) {
                    cacheFile.createNewFile()
                }
                fos = FileOutputStream(cacheFile)
            }
            val buffer = ByteArray(4096)
            // contentLength is -1 when the server sends no length, which keeps totalBytes
            // non-positive so the cache is never marked complete.
            totalBytes = httpURLConnection.contentLength.toLong()
            // Any other status reads no body, leaving downloadedBytes at 0 and the file empty and
            // unmarked.
            when (httpURLConnection.responseCode) {
                //未分片
                HttpURLConnection.HTTP_OK,
                //已分片
                HttpURLConnection.HTTP_PARTIAL -> {
                    var count: Int
                    do {
                        count = httpURLConnection.inputStream.read(buffer)
                        if (count != -1) {
                            fos!!.write(buffer, 0, count)
                            downloadedBytes += count
                        }
                    } while (count != -1)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // runCatching contains a failing close of the input stream so that disconnect and
                // the file close still run.
                runCatching { httpURLConnection?.inputStream?.close() }
                httpURLConnection?.disconnect()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //标记缓存下载完毕
        if (totalBytes > 0 && downloadedBytes == totalBytes) {
            CoreMMKV.mmkv.encode(VideoCacheManager.hashUrl(video.url), true)
        }
        VideoCacheManager.cachingVideos -= video
        //复位下载记录
        downloadedBytes = 0
        totalBytes = 0
        isActive = false
    }
}
