// Stand-in for the maker's base library (com.dreamlin base): the Application that the others reach statically.
package com.dreamlin.base.ui

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {

    override fun onCreate() {
        application = this
        super.onCreate()
    }

    companion object {
        lateinit var application: BaseApplication
            private set

        fun getContext(): Context = application
    }
}
