package com.bradero.jyxyx.business.videogroup

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import codec.StringDecoder
import com.dreamlin.common.ClickUtils
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.dpToPx
import com.bradero.jyxyx.R
import org.cocos2dx.javascript.AppActivity

object FakeWithdrawHelper {
    fun onWithdrawClicked(
        activity: AppActivity,
        layout: FrameLayout,
        view: View,
        ids: String?,
        click: View
    ) {
        if (ClickUtils.isFastClick()) return
        val fragmentName = FakeWithdrawFragment::class.java.name
        val args = Bundle().apply {
            putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ids
            )
        }
        activity.navigateFragment(fragmentName, { FakeWithdrawFragment() }, args)
        layout.removeView(view)
    }

    /** 追加金额到本地列表，并在顶部滑入一个可点击的提示条 */
    fun sendFakeWechatWithdraw(activity: AppActivity, layout: FrameLayout, key: Int) {
        val storageKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentCache = CoreMMKV.mmkv.decodeString(storageKey)
        val currentIdsString = if (currentCache.isNullOrEmpty()) key.toString()
        else "$currentCache,$key"

        val view = LayoutInflater.from(activity).inflate(R.layout.layout_wehcat, layout, false)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.TOP
        view.y = dpToPx(-100)
        view.layoutParams = params
        view.setOnClickListener { FakeWithdrawHelper.onWithdrawClicked(activity, layout, view, currentIdsString, it) }
        layout.addView(view)
        view.animate().translationY(dpToPx(30)).start()
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentIdsString)
    }
}
