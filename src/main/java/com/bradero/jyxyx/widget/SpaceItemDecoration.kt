/*
 * Gives each RecyclerView item the configured dp spacing on all four sides, converted to pixels.
 * The left spacing is dropped for items at the start of each row; with spanCount 3, positions 0, 3
 * and 6 get left 0.
 */
package com.bradero.jyxyx.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.extension.view.dpToPx

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    var spanCount: Int = 0

    var spaceLeft: Int = 0

    var spaceTop: Int = 0

    var spaceRight: Int = 0

    var spaceBottom: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = dpToPx(spaceLeft).toInt()
        outRect.top = dpToPx(spaceTop).toInt()
        outRect.right = dpToPx(spaceRight).toInt()
        outRect.bottom = dpToPx(spaceBottom).toInt()
        val itemCount = parent.getChildLayoutPosition(view)
        // spanCount must be set above zero before layout, because % by zero throws.
        if (itemCount % spanCount == 0) {
            outRect.left = 0
        }
    }

}
