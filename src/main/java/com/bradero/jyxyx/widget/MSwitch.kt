/*
 * A two-state toggle built on an inflated image view. A debounced tap flips the checked flag
 * through setChecked, which swaps between the open and close drawables and notifies the listener
 * if one is set. Construction reads both drawables from XML, shows the open image and starts
 * checked.
 */
package com.bradero.jyxyx.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.util.ClickDebouncer.setDebouncedClickListener
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.LayoutSwitchBinding

class MSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * 关闭状态显示的图片
     */
    var switchCloseRes: Drawable? = null

    /**
     * 打开状态显示的图片
     *
     */
    var switchOpenRes: Drawable? = null

    /**
     * 点击回调
     */
    lateinit var checkCall: ((Boolean) -> Unit)

    /**
     * 选中变量默认
     */
    private var checked = false

    /**
     * Property initializers run before init, so the binding and iconView already exist when
     * initAttributes attaches the click handler.
     */
    val mBind = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttributes(context, attrs)
        // Set directly, not through setChecked, so no callback fires at construction; the starting
        // state is checked, matching the open image.
        checked = true
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        //从xml文件中取数据
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MSwitch)
        //获取关闭状体下的默认图片
        switchCloseRes = typedArray.getDrawable(0)
        //获取打开状体下的默认图片
        switchOpenRes = typedArray.getDrawable(1)
        //绑定事件
        mBind.iconView.setDebouncedClickListener(mPlay = false) {
            // Going through setChecked keeps the image, the flag and the callback in step.
            setChecked(!isChecked())
        }

        if (switchOpenRes != null) mBind.iconView.setImageDrawable(switchOpenRes)

        typedArray.recycle()
    }

    fun isChecked(): Boolean = checked

    fun setOnCheckedChangeListener(call: (Boolean) -> Unit) {
        checkCall = call
    }

    fun setChecked(value: Boolean) {
        if (value) {
            switchOpenRes?.apply { mBind.iconView.setImageDrawable(this) }
        } else {
            // A missing drawable leaves whatever image is showing.
            switchCloseRes?.apply { mBind.iconView.setImageDrawable(this) }
        }
        checked = value

        // Without this guard, reading checkCall before setOnCheckedChangeListener would throw. The
        // callback runs on every call, including calls from code and calls where the value did not
        // change.
        if (::checkCall.isInitialized) {
            checkCall.invoke(value)
        }
    }
}
