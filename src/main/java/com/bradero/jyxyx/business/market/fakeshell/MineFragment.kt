/*
 * Builds the profile screen: it fetches the user's message, fills in a label and a stored QQ code,
 * and wires each row to an action. The rows open signed pages, copy the code, show a timed loading
 * dialog or toggle a saved switch. The QQ code is kept in LiveData so the copy handler reads the
 * latest fetched value. The binding is created in onCreateView and used from onViewCreated onward,
 * including by the async fetch callback.
 */
package com.bradero.jyxyx.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import codec.StringDecoder
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.jyxyx.business.profile.ProfileRepository
import com.bradero.jyxyx.databinding.FragmentThirdBinding
import com.bradero.jyxyx.entity.UserMessage
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import dialogs.DialogHelper
import profile.UserMessageUseCase
import app.util2.RequestSigner
import tracking.ClipboardHelper
import ui.DialogFactory
import ui.ToastHelper

class MineFragment : Fragment() {

    lateinit var binding: FragmentThirdBinding

    /**
     * Starts as an empty string, so copying before the fetch succeeds copies "".
     */
    private val qqCodeData = MutableLiveData("")
    val qqCode: LiveData<String> = qqCodeData

    private val errorData = MutableLiveData<Exception>()
    private val repository by lazy { ProfileRepository.Share.repository }
    private val userMessageCase by lazy { UserMessageUseCase(repository) }

    /**
     * The use case reports a result that fold routes either to postError or to bindUserMessage.
     */
    private fun loadUserMessage() =
        userMessageCase(Unit) {
            it.fold(::postError, ::bindUserMessage)
        }

    private fun postError(e: Exception) {
        // LiveData's value setter must run on the main thread, so the fetch callback has to arrive
        // there.
        errorData.value = e
    }

    @SuppressLint("")
    private fun bindUserMessage(message: UserMessage) {
        // A null userData leaves the label unchanged, and a null QQ code keeps the previously
        // stored code.
        message.userData?.let {
            binding.labelText.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${it.userId}"

            it.qQCode?.let {
                qqCodeData.value = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentThirdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the listeners are set; its callback writes to binding, which is
        // already initialized at this point.
        loadUserMessage()

        binding.apply {
            fourthItem.setOnClickListener {
                val intent = Intent(activity, MineAgreementActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Unlike the second row, this row passes the signed query rather than the
                    // signed URL.
                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataQuery())
                }
                startActivity(intent)
            }
            secondItem.setOnClickListener {
                val intent = Intent(activity, MineAgreementActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataUrl())
                }
                startActivity(intent)
            }
            sixthItem.setOnClickListener {
                ClipboardHelper.copy(qqCode.value)
                ToastHelper.showSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            valueText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            thirdItem.setOnClickListener {
                // Confirming dismisses the prompt and then shows the loading dialog; cancelling
                // only dismisses it.
                DialogHelper.getInstance().showConfirmDialog(context,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    { dialog, _ ->
                        dialog.dismiss()
                        showLoadingDialog()
                    },
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    { dialog, _ -> dialog.dismiss() })
            }
            firstItem.setOnClickListener {
                val intent = Intent(activity, AboutUsActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getSignedDataUrl())
                }
                startActivity(intent)
            }
            // INVISIBLE hides the row but keeps its layout space, so the rows below do not shift
            // up.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                fifthItem.visibility = View.INVISIBLE
            } else {
                fifthItem.visibility = View.VISIBLE
            }
            fifthItem.apply {
                O { superTextView ->
                    superTextView.S(!superTextView.switchIsChecked, false)
                }
                // Reads the saved flag from MMKV, defaulting to false when no value has been
                // stored yet.
                R(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false))
                // Each change is written back under the same key read above, so the state survives
                // restarts, and one of two info toasts is shown.
                Q { switchView, isChecked ->
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
                    if (isChecked) ToastHelper.showInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    else ToastHelper.showInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }


    private fun showLoadingDialog() {
        // The dialog is null when the fragment has no context, and each null-safe call below then
        // does nothing.
        val dialog = context?.let { DialogFactory.createLoadingDialog(it) }
        dialog?.updateMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dialog?.show()
        // Posting to the main looper lets the dismissal touch the dialog safely; nothing else is
        // started, so the dialog simply closes after 1500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoadingDialog(dialog)
        }, 1500L) // delay for 1.5 second.
    }

    private fun dismissLoadingDialog(dialog: MiniLoadingDialog?) {
        // The isShowing check skips dialogs that are null or already closed, so dismiss and
        // recycle are not called a second time.
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
            dialog.recycle()
        }
    }
}
