/*
 * Tests the invite popups shown over AppActivity. The rules popup shows its title string and
 * closes from the title bar's right icon. The QR popup, opened with a share link, closes the same
 * way. A QR image fetched through ImageDownloader for a link decodes back to that link with ZXing.
 */
package com.bradero.jyxyx.business.invite

import com.bradero.jyxyx.R
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.graphics.BitmapFactory
import download.ImageDownloader
import java.io.File
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import androidx.core.os.bundleOf
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class InvitePopupsTest {
    @Test
    fun theRulesShowTheirTitleAndTheCloseControlClosesThem() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navigateFragment(PopupRuler::class.java.name) { PopupRuler() }
        // Idling lets the navigation commit, so the popup is added and bound before its binding is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val ruler = activity.supportFragmentManager.fragments.filterIsInstance<PopupRuler>().single()
        assertEquals(activity.getString(R.string.popup_ruler_title), ruler.binding.layoutTitle.titleText.text.toString())

        // The right icon of the title bar is the close control in both popups.
        ruler.binding.layoutTitle.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ruler.isAdded)
    }

    @Test
    fun theQrPopupOpensWithTheShareLinkAndCloses() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The link reaches the popup through its arguments under KEY_PATH, set before the popup is
        // navigated to.
        val popup = PopupQrCode().apply { arguments = bundleOf(PopupQrCode.KEY_PATH to TestServer.server.url + "share") }
        activity.navigateFragment(PopupQrCode::class.java.name) { popup }
        shadowOf(Looper.getMainLooper()).idle()

        popup.binding.layoutTitle.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isAdded)
    }

    @Test
    fun theQrCodeFileOfALinkDecodesBackToTheLink() {
        val link = TestServer.server.url + "share?code=7"
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        // downloadScaled must report success and write a 196 by 196 image to the temp file, which
        // is removed when the JVM exits.
        assertTrue(ImageDownloader.downloadScaled(link, 196, 196, file.path))

        val qr = BitmapFactory.decodeFile(file.path)
        // Pixels are read row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // Decoding must give back the exact link, query included.
        assertEquals(link, QRCodeReader().decode(image).text)
    }
}
