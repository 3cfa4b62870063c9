// Stand-in for the ad aggregator's background runner (coohua adsdkgroup SDK, not served).
package app.task

import java.util.concurrent.Executors

object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "task-runner").apply { isDaemon = true } }

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
