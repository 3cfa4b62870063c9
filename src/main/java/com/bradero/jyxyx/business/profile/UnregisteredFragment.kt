/*
 * Shows the account-unregistration screen and performs the unregister request when its message
 * view is clicked. initView sets the title, records an analytics event, makes the status text
 * scrollable and registers the fragment as click listener. onViewClick then either closes the
 * screen or runs UnregisterUseCase on lifecycleScope. On success the user is logged out, a toast
 * is shown, and after 1000 ms killApp finishes the app's tasks and kills the process. Failures are
 * routed by exception type to a toast or to the hosting activity's token-expired handling.
 */
package com.bradero.jyxyx.business.profile

import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import codec.StringDecoder
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.extension.toast
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.R
import com.bradero.jyxyx.common.extension.launchDelayed
import com.bradero.jyxyx.common.repository.MiddleRepository
import com.bradero.jyxyx.databinding.FragmentUnregisteredBinding
import com.bradero.jyxyx.global.GlobalInstance
import java.net.HttpURLConnection
import app.usecase.UnregisterUseCase

class UnregisteredFragment @JvmOverloads constructor(qqGroup: String? = null) :
    BaseFragment<FragmentUnregisteredBinding>() {


    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.left_icon, R.id.clickedArea -> {
                close()
            }
            R.id.messageView -> {
                unregisterCase.invoke(Unit, lifecycleScope) {
                    it.fold(::handleError) {
                        // Logout runs first, before the toast and the delayed kill that ends the
                        // process.
                        GlobalInstance.logout()
                        toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The 1000 ms delay lets the toast appear before killApp ends the process.
                        lifecycleScope.launchDelayed(1000) {
                            killApp()
                        }
                        it
                    }
                }

            }
        }
    }

    /**
     * Created lazily on the first unregister click, using the shared MiddleRepository instance.
     */
    private val unregisterCase: UnregisterUseCase by lazy {
        UnregisterUseCase(MiddleRepository.Share.repository)
    }

    override fun initView() {
        getBinding().run {
            popModule.titleText.setText(getString(R.string.UnregisteredText))
        }


        AnalyticsTracker.trackSingleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // ScrollingMovementMethod lets the status text scroll inside its own TextView.
        getBinding().statusText.movementMethod = ScrollingMovementMethod.getInstance()
        // Clicks on these views arrive in onViewClick, which dispatches on the view id.
        getBinding().popModule.leftIcon.setOnClickListener(this)
        getBinding().messageView.setOnClickListener(this)
    }



    /**
     * handle the exception of the unregister request
     */
    private fun handleError(exception: Exception) {
        // Only a ClientException with HTTP 401 leads to re-login; other known exception types show
        // their own message, and anything else shows a decoded fallback message.
        when (exception) {
            is NetworkException -> Toast.show(exception.message)
            is ServerException -> Toast.show(exception.message)
            is ClientException -> {
                if (exception.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    redirectToLogin()
                } else {
                    Toast.show(exception.message)
                }
            }
            else -> Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * revoke login operation
     */
    private fun redirectToLogin() {
        (requireActivity() as? NoBindActivity)?.handleTokenExpired()
    }

    /**
     * close the app
     */
    private fun killApp() {
        // The system service is looked up by a decoded name and cast to ActivityManager.
        val manager = context?.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ActivityManager
        // Each app task is finished and removed from the recent-tasks list before the process is
        // killed.
        manager.appTasks.forEach {
            it.finishAndRemoveTask()
        }
        manager.killBackgroundProcesses(context?.packageName)
        // Killing the current pid ends the process, so nothing after this call runs.
        Process.killProcess(Process.myPid())
    }

    override fun getLayoutId(): Int = R.layout.fragment_unregistered

}
