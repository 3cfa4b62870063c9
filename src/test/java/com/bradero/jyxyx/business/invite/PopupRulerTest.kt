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

@RunWith(RobolectricTestRunner::class)
class PopupRulerTest {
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
}
