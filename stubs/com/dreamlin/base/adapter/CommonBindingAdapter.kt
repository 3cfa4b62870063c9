// Stand-in for the maker's base library (com.dreamlin base): the binding adapter that loads a bound image
// URL into an image view, with a placeholder until it arrives.
package com.dreamlin.base.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object CommonBindingAdapter {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
