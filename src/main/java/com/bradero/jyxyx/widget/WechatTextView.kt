/*
 * A TextView that loads a typeface from an app asset, whose path comes from StringDecoder.decode,
 * and applies it to itself.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import codec.StringDecoder

class WechatTextView constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    companion object {
        /**
         * Kept in the companion, so every instance shares it; each new instance reloads it and
         * overwrites it.
         */
        private var typeface: Typeface? = null
    }

    init {
        WechatTextView.typeface = Typeface.createFromAsset(
            this.context.assets,
            StringDecoder.decode(
                byteArrayOf(
                ), byteArrayOf(
                )
            )
        )
        setTypeface(WechatTextView.typeface)
    }
}
