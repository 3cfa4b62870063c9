/*
 * A ConstraintLayout exposing a ShapeStyler through shapeBuilder, whose !! throws whenever
 * shapeStyler is null.
 */
package com.bradero.jyxyx.widget.textview.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import view.shape.ShapeStyler

class ShapeConstraintLayout constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var shapeStyler: ShapeStyler? = null

    val shapeBuilder: ShapeStyler
        get() = shapeStyler!!

}
