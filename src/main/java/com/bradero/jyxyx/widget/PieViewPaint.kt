/*
 * A factory that builds a new anti-aliased Paint with 12sp text on each call.
 */
package com.bradero.jyxyx.widget

import android.graphics.Paint
import com.dreamlin.extension.view.spToPx

class PieViewPaint : () -> Paint {

    override fun invoke(): Paint {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = spToPx(12)
        return paint
    }

}
