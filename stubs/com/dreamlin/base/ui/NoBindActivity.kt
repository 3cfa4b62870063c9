// Stand-in for the maker's base library (com.dreamlin base): an activity that shows the app's pages as
// fragments stacked over its content, each under its name, and folds the failures it is handed.
package com.dreamlin.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.utils.Toast

open class NoBindActivity : AppCompatActivity() {

    fun navigateFragment(fragmentName: String, factory: () -> Fragment) = navigateFragment(fragmentName, factory, null)

    /** Shows the page [fragmentName] on top, made by [factory] with [args], hiding [below] if given; one back-stack entry. */
    fun navigateFragment(fragmentName: String, factory: () -> Fragment, args: Bundle?, below: Fragment? = null) {
        val fragment = factory().apply { if (args != null) arguments = args }
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, fragmentName)
            .apply { if (below != null) hide(below) }
            .addToBackStack(fragmentName)
            .commitAllowingStateLoss()
    }

    /** The page on top, if any. */
    fun getCurrentFragment(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isVisible || it.isAdded }

    open fun handleTokenExpired() {}

    /** A 401 from the server means the token expired; any other failure is shown. */
    open fun handleFailure(exception: Exception) {
        if (exception is ClientException && exception.code == 401) handleTokenExpired()
        else Toast.show(exception.message)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val current = getCurrentFragment()
        if (current is BaseFragment<*> && current.handleBackPressed()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
