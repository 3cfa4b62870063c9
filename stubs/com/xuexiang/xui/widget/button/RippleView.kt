// Stand-in for XUI (not served): a layout that shows a ripple when touched.
package com.xuexiang.xui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
