/*
 * Checks, under Robolectric, that each click on the game activity's "Withdraw notice" button adds
 * one more view to the activity's content frame.
 */
package com.bradero.jyxyx.business.videogroup

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FakeWithdrawHelperTest {
    /**
     * Depth-first search of the view tree for the first Button whose text equals text. A Button
     * with other text ends that branch with null. The result is null when nothing in the tree
     * matches.
     */
    private fun button(view: View, text: String): Button? = when (view) {
        is Button -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun eachNoticeFromTheGamesButtonSlidesInABanner() {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val notice = button(content, "Withdraw notice")!!
        // Counted before the clicks so the check below measures only what the two clicks add, one
        // view each.
        val before = content.childCount

        notice.performClick()
        notice.performClick()

        assertEquals(before + 2, content.childCount)
    }
}
