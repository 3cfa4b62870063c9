package helper

import android.app.Activity
import android.view.Window

/** Sets up the window of a fake-shell page before it is created: the pages draw their own title bar. */
object ActivityHelper {
    @JvmStatic
    fun init(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
