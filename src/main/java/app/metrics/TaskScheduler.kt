/*
 * Runs a given task; when it runs and on which thread depend on the implementation.
 */
package app.metrics

interface TaskScheduler {

    fun postTask(task: () -> Unit)
}
