package com.bradero.jyxyx.common.component

import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity

/** Shows [WebFragment] on its own, with the extras it was started with; it ends when the page closes. */
class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateFragment(WebFragment::class.java.name, { WebFragment() }, intent.extras)
            supportFragmentManager.addOnBackStackChangedListener {
                if (supportFragmentManager.backStackEntryCount == 0) finish()
            }
        }
    }
}
