/*
 * Draws one resource bitmap scaled evenly to the view's width and anchored at the top-left; its
 * height follows the image's aspect ratio and is clipped by the view. The bitmap is decoded and
 * the matrix is set in onSizeChanged, so onDraw depends on a size change having happened first.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bradero.jyxyx.R

open class TopBgView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    val paint = Paint()

    val mMatrix = Matrix()

    lateinit var bitmap: Bitmap

    var scale = 1F

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, mMatrix, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bmOptions = BitmapFactory.Options()
        // background image resource
        bitmap = BitmapFactory.decodeResource(resources, R.mipmap.top_bg, bmOptions)
        // For example, a 1080px-wide view and a 540px-wide bitmap give scale 2, so a 300px-tall
        // image draws 600px tall.
        scale = w.toFloat() / bitmap.width.toFloat()
        mMatrix.setScale(scale, scale, 0f, 0f);
    }
}
