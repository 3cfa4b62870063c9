package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.AppServer

/** One server stand-in for the whole test run: the app's Retrofit instances keep the first address they see. */
object TestServer {
    val server: AppServer by lazy { AppServer().start() }

    /** Runs the main looper until [done] holds, while background work goes on. */
    fun awaitMain(timeoutMillis: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
