package com.bradero.jyxyx.business.invite

import com.bradero.jyxyx.R
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.graphics.Bitmap
import androidx.core.os.bundleOf
import org.junit.Assert.assertNotNull
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class InvitePopupsTest {
    @Test
    fun theRulesShowTheirTitleAndTheCloseControlClosesThem() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        activity.navigateFragment(PopupRuler::class.java.name) { PopupRuler() }
        shadowOf(Looper.getMainLooper()).idle()
        val ruler = activity.supportFragmentManager.fragments.filterIsInstance<PopupRuler>().single()
        assertEquals(activity.getString(R.string.popup_ruler_title), ruler.binding.layoutTitle.titleText.text.toString())

        ruler.binding.layoutTitle.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ruler.isAdded)
    }

    @Test
    fun theQrPopupShowsTheImageFetchedFromTheServerAndCloses() {
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        TestServer.server.files["qr.png"] = png
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val popup = PopupQrCode().apply { arguments = bundleOf(PopupQrCode.KEY_PATH to TestServer.server.url + "qr.png") }
        activity.navigateFragment(PopupQrCode::class.java.name) { popup }
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(popup.binding.ivQrCode.drawable)

        popup.binding.layoutTitle.rightIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isAdded)
    }
}
