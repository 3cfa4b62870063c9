/*
 * Shows a real-name notice whose text and exit behaviour depend on a custom message, the
 * verification state and the online time. onInit picks the text and sets tipsMode, which the next
 * button then reads to either pop this fragment or end the app, while the back key always ends it.
 * onlineTime survives recreation through the saved-instance bundle, and realNameRequired is a
 * companion flag shared by every instance.
 */
package com.bradero.jyxyx.business.realname

import android.app.ActivityManager
import android.os.Bundle
import android.os.Process
import android.view.View
import com.dreamlin.base.ui.BaseFragment
import com.bradero.jyxyx.R
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.databinding.RealNameTipsBinding
import codec.StringDecoder
import kotlin.math.min

class RealNameTips @JvmOverloads constructor(
    private var onlineTime: Long = 0L, val tips: String = ""
) : BaseFragment<RealNameTipsBinding>() {

    /**
     * 0 lets the user dismiss the notice; 1 makes the next button end the app.
     */
    var tipsMode = 0

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.fl_next -> {
                if (tipsMode == 1) {
                    exitApp()
                } else {//可以暂时行动
                    popBackStack()
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        exitApp()
        return true
    }

    override fun onInit() {
        binding.flNext.setOnClickListener(this)
        if (tips.isNotEmpty()) {
            binding.fractory.text = tips
            tipsMode = 1
            return
        }
        // When no check is needed, the layout's own text stays and tipsMode stays 0.
        if (App.isRealNameChecked() || !realNameRequired) {
            return
        }
        // onlineTime is in seconds, so 3600 is one hour and 45 * 60 is 2700.
        if (onlineTime >= 3600) {
            binding.fractory.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            tipsMode = 1
        } else if (onlineTime >= 45 * 60) {
            // For example, onlineTime 3000 gives (3600 - 3000) / 60 = 10 minutes left, and the
            // format argument is 3000 / 3600f, about 0.83 hours.
            val minutesLeft = (3600 - min(onlineTime, 3600L)) / 60
            binding.fractory.text =
                String.format(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minutesLeft + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), onlineTime / 3600f
                )
        } else {
            binding.fractory.text =
                String.format(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ), onlineTime / 3600f
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(onlineTimeKey, onlineTime)
    }

    /**
     * A restored bundle overrides the constructor value, and a missing key yields 0.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            onlineTime = savedInstanceState.getLong(onlineTimeKey, 0)
        }
    }

    override fun getLayoutId() = R.layout.real_name_tips

    /**
     * Returns quietly when detached. Otherwise it finishes every app task, kills this package's
     * background processes and then kills its own process, and it throws NullPointerException when
     * the service lookup returns null.
     */
    fun exitApp() {
        val context = context ?: return
        val activityManager = (context.getSystemService(
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        ) ?: throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )) as ActivityManager
        for (appTask in activityManager.appTasks) {
            appTask.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(context.packageName)
        Process.killProcess(Process.myPid())
    }

    companion object {
        val onlineTimeKey =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        var realNameRequired = false

    }
}
