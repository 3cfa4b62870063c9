/*
 * Produces bitmaps for display in three ways: getCachePath downloads a scaled copy of an image
 * into the external cache, loadScaledBitmap fetches through Glide with a corner transform and then
 * resizes, and loadInto hands a Glide bitmap request straight to a caller's target.
 * loadScaledBitmap ends in scaleBitmap on each of its paths. It falls back to the bundled fallback
 * image when the URL is null, empty or fails to load, so its callback receives a bitmap in every
 * case.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import codec.StringDecoder
import com.bradero.jyxyx.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dreamlin.base.glide.GlideApp
import com.bradero.jyxyx.application.App
import download.ImageDownloader
import transform.RoundCornerTransformation
import java.io.File

object ImageUtils {
    /**
     * Both names are fixed, so the cache path does not vary with the URL or size requested.
     */
    private val cacheDirName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val cacheFileName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    interface BitmapCallback {
        fun onBitmapReady(bitmap: Bitmap?)
    }

    fun getCachePath(url: String, width: Int, height: Int): String? {
        var width: Int = width
        var height: Int = height
        // A zero dimension is treated as unset and becomes 220, so a 0 by 300 request downloads at
        // 220 by 300.
        if (width == 0) {
            width = 220
        }
        if (height == 0) {
            height = 220
        }
        val fileDirPath: String =
            App.instance.getExternalCacheDir()?.getPath()
                .toString() + File.separator + cacheDirName
        val file: File = File(fileDirPath)
        // mkdir creates only this last directory level, so the external cache directory itself
        // must already exist.
        if (!file.exists()) {
            file.mkdir()
        }
        val filePath: String = fileDirPath + File.separator + cacheFileName
        // Returns the path only when the download reports success, otherwise null.
        return if (ImageDownloader.downloadScaled(url, width, height, filePath)) filePath else null
    }

    fun loadScaledBitmap(
        url: String?,
        width: Int,
        height: Int,
        radius: Int,
        callback: BitmapCallback
    ) {
        // A null or empty URL skips Glide and delivers the scaled fallback synchronously on the
        // caller's thread.
        if (url != null && !url.isEmpty()) {
            GlideApp.with(App.instance).asBitmap().load(url).apply(
                RequestOptions().transform(
                    RoundCornerTransformation(
                        radius
                    )
                )
            ).into(object : SimpleTarget<Bitmap>() {
                // The corner transform runs on the source image before scaleBitmap stretches it to
                // the requested size.
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    callback.onBitmapReady(
                        scaleBitmap(
                            bitmap,
                            width,
                            height
                        )
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    val bitmap: Bitmap = BitmapFactory.decodeResource(
                        App.instance.getResources(),
                        R.mipmap.image_fallback
                    )
                    callback.onBitmapReady(scaleBitmap(bitmap, width, height))
                }
            })
            return
        }
        val bitmap: Bitmap = BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.image_fallback)
        callback.onBitmapReady(scaleBitmap(bitmap, width, height))
    }

    fun loadInto(context: Context, url: String?, target: SimpleTarget<Bitmap>) {
        GlideApp.with(context).asBitmap().load(url).into(target)
    }


    /**
     * 按比例缩放图片
     *
     * @param origin 原图
     * @param newWidth 新图的宽
     * @param newHeight 新图的高
     * @return 新的bitmap
     */
    fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width: Int = origin.getWidth()
        val height: Int = origin.getHeight()
        val matrix: Matrix = Matrix()
        // Each axis scales independently, so aspect ratio is not kept: a 400 by 200 image scaled
        // to 220 by 220 uses factors 0.55 and 1.1.
        matrix.postScale(
            newWidth.toFloat() / width.toFloat(),
            newHeight.toFloat() / height.toFloat()
        ) // 长和宽放大缩小的比例
        val resizedBitmap: Bitmap = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
        return resizedBitmap
    }
}
