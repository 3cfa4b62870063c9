/*
 * Opens the drama screen under Robolectric and checks that the home fragment in its container
 * lists one button per entry of DJXSdk.dramas. It then checks that clicking the first button
 * records one ad-based unlock of two episodes for that drama.
 */
package app.drama

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.bradero.jyxyx.R
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaActivityTest {
    @Test
    fun theHomeWidgetShowsTheDramasAndAnOpenedOneUnlocksTwoEpisodesByAnAd() {
        val activity = Robolectric.buildActivity(DramaActivity::class.java).setup().get()
        // Runs pending main-looper work so the fragment is attached and its view is built before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.container) as DJXSdk.HomeFragment
        val list = home.requireView() as ViewGroup
        assertEquals(DJXSdk.dramas.size, list.childCount)

        (list.getChildAt(0) as Button).performClick()
        // single() fails if the click recorded no unlock or more than one.
        val unlocked = home.params!!.unlocked.single()
        assertEquals(DJXSdk.dramas[0].id, unlocked.dramaId)
        assertEquals(2, unlocked.lockSet)
        assertEquals(DJXDramaUnlockMethod.METHOD_AD, unlocked.method)
    }
}
