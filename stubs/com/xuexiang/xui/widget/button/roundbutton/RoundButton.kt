// Stand-in for XUI (not served): a button with round corners.
package com.xuexiang.xui.widget.button.roundbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
