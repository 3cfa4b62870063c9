package download

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream

/** Draws the QR code of a link, at a size, and keeps it as a PNG file. */
object ImageDownloader {
    fun downloadScaled(url: String, width: Int, height: Int, filePath: String): Boolean =
        try {
            val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height)
            val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
            val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
            FileOutputStream(File(filePath)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
}
