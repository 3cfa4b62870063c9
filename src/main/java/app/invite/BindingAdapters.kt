/*
 * Data-binding adapters that set a view's visibility, image or background from a bound value in a
 * layout attribute. Each one is static, so the generated binding code can call it directly.
 */
package app.invite

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.dreamlin.base.glide.GlideApp
import com.bradero.jyxyx.R
import com.bradero.jyxyx.widget.textview.UiTextView

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["hideIfNullOrEmpty"])
    fun setHideIfNullOrEmpty(view: ImageView, str: String?) {
        // Null or empty text removes the image from layout (GONE), and any other text makes it
        // visible.
        if (str.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["switchInviteIfNull"])
    fun setSwitchInviteIfNull(iv: ImageView, str: String?) {
        // With no URL, the background is cleared and the default invite icon is shown. Otherwise
        // Glide loads the string as the image source into the view.
        if (str.isNullOrEmpty()) {
            iv.background = null
            iv.setImageResource(R.drawable.my_invite_default_icon)
        } else {
            GlideApp.with(iv.context)
                .load(str)
                .into(iv)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["switchInviteBtnIfNull"])
    fun setSwitchInviteBtnIfNull(tv: UiTextView, str: String?) {
        if(str.isNullOrEmpty()){
            tv.setBackgroundResource(R.drawable.ic_common_button_background)
        }else{
            tv.setBackgroundResource(R.drawable.ic_common_button_background)
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["showIfZero"])
    fun setShowIfZero(view: View, count:Int) {
        // Only a positive count hides the view while keeping its space (INVISIBLE). Zero or a
        // negative count shows it, so 3 hides the view and 0 shows it.
        view.visibility = if (count > 0) View.INVISIBLE else View.VISIBLE
    }
}
