// Stand-in for the Glide API that Glide's annotation processor generates for the app's @GlideModule
// (the processor is not run here): it hands the request to Glide.
package com.dreamlin.base.glide

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
