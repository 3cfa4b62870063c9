package download

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** Downloads an image and keeps it, scaled to a size, as a PNG file. */
object ImageDownloader {
    fun downloadScaled(url: String, width: Int, height: Int, filePath: String): Boolean =
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            val bitmap = try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
            bitmap != null && FileOutputStream(File(filePath)).use {
                Bitmap.createScaledBitmap(bitmap, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
}
