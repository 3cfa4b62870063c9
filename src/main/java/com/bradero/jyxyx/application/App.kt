package com.bradero.jyxyx.application

import app.lifecycle.ForegroundTracker
import com.bradero.jyxyx.business.splash.HotSplashFragment
import org.cocos2dx.javascript.AppActivityObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bradero.jyxyx.global.GlobalInstance
import com.dreamlin.base.ui.BaseApplication

/**
 * The application: starts [GlobalInstance] through its lifecycle, follows whether an activity is in front
 * ([ForegroundTracker]) and holds the process-wide flags.
 */
class App : BaseApplication(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /** The tab the game opens on. */
    var tabIndex = 0
        private set

    /** 1 while an activity of the app is in front, 0 after it went to the background, null before. */
    var foregroundState: Int? = null

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onCreate() {
        instance = this
        super.onCreate()
        lifecycleRegistry.addObserver(GlobalInstance)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        registerActivityLifecycleCallbacks(ForegroundTracker(object : ForegroundTracker.ForegroundListener {
            override fun onForeground() {
                // back from the background into the game: the warm-start splash
                if (foregroundState == 0) AppActivityObserver.cocosActivity
                    ?.navigateFragment(HotSplashFragment::class.java.name) { HotSplashFragment() }
                foregroundState = 1
            }

            override fun onBackground() {
                foregroundState = 0
            }
        }))
    }

    override fun onTerminate() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onTerminate()
    }

    fun setTabIndex(index: Int) {
        tabIndex = index
    }

    companion object {
        lateinit var instance: App
            private set

        private var debugMode = false

        /** Whether the user is an adult who passed the real-name check; restored from AppSettings at start. */
        var isInBackground = false

        fun isDebugMode() = debugMode

        fun setDebugMode(debug: Boolean) {
            debugMode = debug
        }

        fun isReady() = debugMode

        fun isRealNameChecked() = isInBackground
    }
}
