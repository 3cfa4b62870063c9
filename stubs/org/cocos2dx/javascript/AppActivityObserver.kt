// Stand-in for the Cocos game host: which game activity is alive.
package org.cocos2dx.javascript

object AppActivityObserver {
    @JvmStatic
    var cocosActivity: AppActivity? = null
}
