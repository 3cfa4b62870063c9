// Stand-in for XUI (not served): a settings row with a title and a switch. The app calls its short member
// names: O (on click), R (set the switch), S (set it, telling the listener or not), Q (on switch change).
// Its title is the layout's android:text; its switch shows once a listener is set.
package com.xuexiang.xui.widget.textview.supertextview

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

class SuperTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = TextView(context)
    val switchView = Switch(context).apply { visibility = GONE }
    private var switchListener: ((CompoundButton, Boolean) -> Unit)? = null

    init {
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switchView)
        titleView.text = attrs?.let { context.obtainStyledAttributes(it, intArrayOf(android.R.attr.text)) }
            ?.run { getText(0).also { recycle() } }
        switchView.setOnCheckedChangeListener { button, checked -> switchListener?.invoke(button, checked) }
    }

    val switchIsChecked get() = switchView.isChecked

    fun O(listener: (SuperTextView) -> Unit) = apply { setOnClickListener { listener(this) } }

    fun R(checked: Boolean) = S(checked, false)

    fun S(checked: Boolean, notify: Boolean) = apply {
        val listener = switchListener
        if (!notify) switchListener = null
        switchView.isChecked = checked
        switchListener = listener
    }

    fun Q(listener: (CompoundButton, Boolean) -> Unit) = apply {
        switchListener = listener
        switchView.visibility = VISIBLE
    }
}
