/*
 * Launches the app once under Robolectric with native graphics and reports what it shows, making
 * no assertions. Steps are wrapped so that a RuntimeException is printed with its first app frame
 * and the run goes on. After at least three seconds of main-looper turns, the activity's fragments
 * and visible texts are printed and its window is drawn to a PNG. If the activity started another
 * one, that one is shown the same way.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util2.SystemHelper
import com.bradero.jyxyx.application.App
import com.dreamlin.device.DeviceInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.TestServer
import java.io.File

/**
 * The start command (README): the server stand-in, then the app as Android starts it (App, then the
 * launcher activity the manifest names), the main looper run for a while, and what is on screen
 * printed and drawn to target/start-screen.png. -Dstart.returning=true starts with the agreement kept;
 * -Dstart.activity=<class> starts that activity of the manifest instead of the launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        println("server stand-in at ${TestServer.server.url}")
        // Set before the app starts so the start treats the agreement as kept.
        if (System.getProperty("start.returning") == "true") SystemHelper.saveFlag()
        // ANDROID_ID is written before collectDeviceId reads it, so the device id is device-1.
        Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        DeviceInfo.instance.collectDeviceId(App.instance)

        // A class name given in start.activity wins. Otherwise the manifest's launch intent is
        // used, and !! ends the run if there is none.
        val launch = System.getProperty("start.activity")?.let { Intent().setClassName(App.instance, it) }
            ?: App.instance.packageManager.getLaunchIntentForPackage(App.instance.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(launcher, launch)
        // setup can throw partway through. report prints the exception, and the run still reads
        // the activity the controller built.
        report { controller.setup() }
        val activity = controller.get()
        // 300 rounds of idling, with a 10 ms sleep each, give background work at least three
        // seconds to post its results.
        repeat(300) {
            report { shadowOf(Looper.getMainLooper()).idle() }
            Thread.sleep(10)
        }
        show(activity)
        // Only the first activity the launched one started is followed; activities started after
        // it are not.
        shadowOf(activity).nextStartedActivity?.let { next ->
            println("it goes on to ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<Activity>
            report { show(Robolectric.buildActivity(nextClass, next).setup().get()) }
        }
    }

    /**
     * Catches RuntimeException only, so errors still end the test. The printed frame is the first
     * one in a com.bradero class, or the top frame if none is.
     */
    private fun report(step: () -> Unit) = try {
        step()
    } catch (stop: RuntimeException) {
        println("stopped: $stop at ${stop.stackTrace.firstOrNull { it.className.startsWith("com.bradero") } ?: stop.stackTrace.first()}")
    }

    private fun show(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("fragment: ${it.javaClass.name}") }
        val root = activity.window.decorView
        texts(root)
        // Measured exactly and laid out at 1080 by 1920 so the drawing matches the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Named after the activity so that the launched activity and the next one do not overwrite
        // each other's image.
        val file = File("target/start-screen-${activity.javaClass.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${file.absolutePath}")
    }

    private fun texts(view: View) {
        // Skips hidden subtrees entirely. A TextView is printed as a button when it is a Button or
        // is clickable.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println((if (view is Button || view.isClickable) "button: " else "text: ") + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
