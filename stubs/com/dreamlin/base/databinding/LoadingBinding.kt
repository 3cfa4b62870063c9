// Stand-in for the maker's base library (com.dreamlin base): the binding of its loading mask, whose
// image is the first ImageView in the included layout.
package com.dreamlin.base.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

class LoadingBinding private constructor(private val root: View, val imageView: ImageView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun bind(view: View): LoadingBinding =
            LoadingBinding(view, findImage(view) ?: throw NullPointerException("no ImageView in the loading layout"))

        private fun findImage(view: View): ImageView? = when (view) {
            is ImageView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findImage(view.getChildAt(it)) }
            else -> null
        }
    }
}
