// Stand-in for the Cocos game host's event handler: the game's own actions that the app asks for.
package org.cocos2dx.javascript.bridge

import com.bradero.jyxyx.business.profile.PopupLogout
import org.cocos2dx.javascript.AppActivity
import java.io.File

object EventHandler {
    /** What the game does to sign out; the game stand-in wires it to the app's sign-out page. */
    var onLogout: (AppActivity) -> Unit = { it.navigateFragment(PopupLogout::class.java.name) { PopupLogout() } }

    fun logout(activity: AppActivity) = onLogout(activity)

    /** Clears the game's cached files (its scripts and assets too unless [keepAssets]). */
    fun clearCache(keepAssets: Boolean) {
        val cache = com.dreamlin.base.ui.BaseApplication.getContext().cacheDir
        cache.listFiles()?.filter { !keepAssets || it.name != "assets" }?.forEach(File::deleteRecursively)
    }
}
