/*
 * Collects a name and an ID-card number for real-name verification, checks them locally and posts
 * them to a server. On init, a background coroutine reads two asset files into sensitiveWords and
 * keywordLines, and a text watcher clears the name field when it contains a loaded word. A click
 * on the submit view validates the input, runs RealNameHelper.adultCheck, disables the button and
 * sends a JSON body through idCardCase. The callback re-enables the button on failure; on a
 * response it either reports 0 through resultCall and pops after two seconds, or starts
 * SendCodeTimer, which relabels the button and re-enables it when finished.
 */
package com.bradero.jyxyx.business.realname

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import app.usecase.PostRequestUseCase

import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.extension.showToast
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.repository.CommonRepository
import com.bradero.jyxyx.databinding.RealNameVerifiedBinding
import com.bradero.jyxyx.entity.Resp
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.helper.realname.RealNameHelper

import ad.manager.IdCardValidator

import analytics.AnalyticsTracker

import codec.StringDecoder

import util.TimeFormatter

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * resultCall is optional; when it is null, a successful result just pops the fragment with no
 * callback.
 */
class RealNameCommitFragment @JvmOverloads constructor(private val resultCall: DCall<Int>? = null) :
    VMFragment<RealNameVerifiedBinding, RealNameViewModel>() {

    /**
     * Stays null until the background load finishes, so names typed before then pass the check.
     */
    private var sensitiveWords: List<String>? = null
    /**
     * Lines of the second asset with carriage returns removed; the code here only assigns it.
     */
    private var keywordLines: List<String>? = null

    /**
     * Built once on first use, around the repository that CommonRepository.Share provides.
     */
    private val idCardCase: PostRequestUseCase by lazy {
        PostRequestUseCase(CommonRepository.Share.repository())
    }

    /**
     * Holds at most one timer at a time; startCountdown replaces it and onDestroyView cancels it.
     */
    private var codeTimer: CountDownTimer? = null

    /**
     * The old timer is cancelled first so two timers never write to the same view.
     */
    private fun startCountdown(view: TextView?) {
        codeTimer?.cancel()
        codeTimer = SendCodeTimer(view)
        codeTimer?.start()
    }


    override fun onInit() {
        //读取限制词汇
        context?.let {
            // The IO dispatcher keeps the asset reads off the main thread. An IOException only
            // prints a stack trace, which leaves both lists null.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val startTime = System.currentTimeMillis()

                    @Suppress("BlockingMethodInNonBlockingContext") val stream =
                        it.assets.open(
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        )
                    val readBytes = stream.readBytes()
                    stream.close()
                    @Suppress("BlockingMethodInNonBlockingContext") val streamWords =
                        it.assets.open(
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        )
                    // For example, "a\r\nb\n" becomes ["a", "b", ""]; a trailing newline leaves a
                    // final empty entry.
                    val readLines = streamWords.readBytes().decodeToString().replace("\r", "").split("\n")
                    keywordLines = readLines
                    streamWords.close()
                    // Empty pieces, such as the one between ",,", stay in the list;
                    // containsSensitiveWord skips them.
                    val split = readBytes.decodeToString().split(',')
                    // Sorts shortest first and keeps the file order among equal lengths, e.g.
                    // ["abc", "x", "yz"] becomes ["x", "yz", "abc"].
                    sensitiveWords = split.sortedWith(compareBy { word -> word.length })
                    val endTime = System.currentTimeMillis()
                    // Prints the load time in milliseconds after a decoded label.
                    println(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        ) + (endTime - startTime)
                    )
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // The fragment is the listener, so taps arrive in click.
        binding.callback.setOnClickListener(this)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This return also stops the watcher from running again on the empty text that
                // setText("") below produces.
                if (s.isNullOrEmpty()) return
                if (containsSensitiveWord(s)) {
                    Toast.show(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    // Clears the whole name, not only the matched word.
                    binding.etName.setText("")
                }
            }
        })
    }

    /**
     * Case-sensitive substring test that returns on the first match; it returns false while the
     * list is null. Empty entries are skipped because every text contains "".
     */
    private fun containsSensitiveWord(inputText: CharSequence): Boolean {
        sensitiveWords?.forEach {
            if (it != "" && inputText.contains(it)) {
                return true
            }
        }
        return false
    }

    override fun getViewModelClass(): Class<RealNameViewModel> =
        RealNameViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.real_name_verified

    /**
     * Returning true marks back as handled; RealNameMinorTips is shown in place of this fragment,
     * keyed by its class name.
     */
    override fun onBackPressed(): Boolean {
        RealNameMinorTips::class.java.name.let {
            replaceFragment(it, {
                RealNameMinorTips()
            })
        }
        return true
    }

    override fun click(v: View) {
        when (v.id) {
            R.id.callback -> {

                val etName = binding.etName
                // Trimming first means a name of only spaces counts as empty, and spaces around
                // the ID number do not fail validation.
                val nameStr = etName.text.trim().toString()
                val idCardStr = binding.etIdCard.text.trim().toString()
                if (nameStr.isEmpty()) {
                    Toast.show(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    return
                }
                if (!IdCardValidator.isValidIdCard(
                        idCardStr
                    )
                ) {
                    Toast.show(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    return
                }
                val activity = requireActivity()
                // adultCheck needs a NoBindActivity, so any other host makes the tap do nothing.
                // When adultCheck returns true, no request is sent.
                if (activity !is NoBindActivity) return
                if (RealNameHelper.adultCheck(idCardStr, activity)) return
                // Blocks repeated submits until a failure or the end of the countdown re-enables
                // the button.
                binding.callback.isClickable = false

                // The JSON body maps the trimmed name, the ID number, GlobalInstance.tokenPayload
                // and the fixed value 1229 to decoded keys.
                RequestBody.create(
                    MediaType.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    GsonHelper.toJson(hashMapOf<String, Any?>().also {
                        it[
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        ] = nameStr
                        it[
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        ] = idCardStr
                        it[
                            StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()
                            )
                        ] = GlobalInstance.tokenPayload
                        it[StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )] = 1229
                    })
                )
                    .let {
                        idCardCase.invoke(
                            it,
                            lifecycleScope
                        ) { result: Either<Exception, Resp> ->
                            result.fold({ exception ->
                                handleFailure(exception)
                                // Only the failure branch re-enables the button here; after a
                                // response it stays disabled until SendCodeTimer finishes or the
                                // fragment is popped.
                                binding.callback.isClickable = true
                                exception
                            }, { response ->
                                response.message?.let { message ->
                                    showToast(message)
                                }
                                AnalyticsTracker.trackPairEvent(
                                    StringDecoder.decode(
                                        byteArrayOf(), byteArrayOf()
                                    ), StringDecoder.decode(
                                        byteArrayOf(), byteArrayOf()
                                    )
                                )
                                // A missing success flag is treated as false.
                                val result = response.success ?: false
                                // the fragment's current activity, which may be gone by the time the response arrives
                                val activityNow = this@RealNameCommitFragment.activity
                                // This early return skips both the success and the countdown
                                // branches, so the button stays disabled.
                                if (activityNow !is NoBindActivity) return@fold response
                                if (RealNameHelper.adultCheck(
                                        idCardStr, activityNow
                                    )
                                ) return@fold response
                                // The two-second delay leaves the server message on screen before
                                // 0 is reported and the fragment is popped; because it runs in
                                // lifecycleScope, it is dropped if that scope ends first.
                                if (result) {
                                    lifecycleScope.launch {
                                        delay(2000)
                                        resultCall?.back(0)
                                        popFragment()
                                    }
                                } else {
                                    // A failed verification locks the submit button for the
                                    // countdown.
                                    startCountdown(binding.callback)
                                }
                                response
                            })
                        }
                    }
            }
        }
    }

    /**
     * Cancelling here stops the timer from writing to a view that no longer exists.
     */
    override fun onDestroyView() {
        codeTimer?.cancel()
        sensitiveWords = null
        super.onDestroyView()
    }

    override fun onReady() {
    }

    /**
     * Counts down 20000 ms in 1000 ms steps, so onTick runs about twenty times and shows the
     * formatted remaining time plus a decoded suffix. onFinish sets the final label and makes the
     * view selected and clickable again.
     */
    class SendCodeTimer(private val view: TextView?) :
        CountDownTimer(20000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val timeStr = TimeFormatter.format(millisUntilFinished)
            view?.text = timeStr + StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        }

        override fun onFinish() {
            view?.text = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
            view?.isSelected = true
            view?.isClickable = true
        }
    }

}
