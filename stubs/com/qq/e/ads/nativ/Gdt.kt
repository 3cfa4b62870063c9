// Stand-in for Tencent GDT's native ads (not served): the types the app's renderers use.
package com.qq.e.ads.nativ

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

interface NativeUnifiedADData {
    val appScore: Int
    val iconUrl: String?
}
