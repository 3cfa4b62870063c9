// Stand-in for the maker's base library (com.dreamlin extension.view): sizes in pixels, visibility, a back
// control and a rounded network image.
package com.dreamlin.extension.view

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

private val metrics get() = Resources.getSystem().displayMetrics

fun dp(value: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics)

fun dpToPx(value: Int): Float = dp(value)

@JvmName("dp2pxOf")
fun dp2px(value: Int): Float = dp(value)

fun Int.dp2px(): Float = dp(this)

fun spToPx(value: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics)

fun getScreenHeight(): Int = metrics.heightPixels

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Makes this view a back control for its activity. */
@Suppress("DEPRECATION")
fun View.bind() = setOnClickListener { (context as? Activity)?.onBackPressed() }

/** Loads [url] into this image with corners of [radius] dp. */
fun ImageView.loadRounded(url: String?, radius: Int) {
    Glide.with(this).load(url).transform(RoundedCorners(dp(radius).toInt().coerceAtLeast(1))).into(this)
}
