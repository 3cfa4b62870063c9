/*
 * Shows a QR code image in a popup fragment that receives the image file path as an argument under
 * KEY_PATH. initView reads that path, asks ImageUtils for a cached copy sized to 98dp in both
 * dimensions and decodes it into the image view. The path is also written to the saved instance
 * state and read back from it under the same key. Tapping the background or the close button pops
 * the fragment.
 */
package com.bradero.jyxyx.business.invite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.extension.view.dp2px
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.PopupQrcodeBinding
import app.image.ImageUtils

class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    private var path: String? = null

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.view_bg, R.id.close_button -> popBack()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.popup_qrcode
    }

    override fun initView() {
        binding.run {
            layoutTitle.titleText.text = getString(R.string.popup_qrcode_title)
            layoutTitle.rightIcon.setOnClickListener(this@PopupQrCode)
            viewBg.setOnClickListener(this@PopupQrCode)
            path = arguments?.getString(KEY_PATH)
            val currentPath = path
            if (currentPath != null) {
                val size = dp2px(98).toInt()
                val cachePath = ImageUtils.getCachePath(currentPath, size, size)
                // decodeFile returns null when the file is missing or cannot be decoded, and the
                // image view is then left empty rather than throwing.
                val bitmap = BitmapFactory.decodeFile(cachePath)
                ivQrCode.setImageBitmap(bitmap)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_PATH, path)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            path = it.getString(KEY_PATH)
        }
    }

    companion object {
        val KEY_PATH = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
