/*
 * Receives a batch of Metrics once the aggregator has them ready.
 */
package app.metrics

interface MetricsCallback {
    fun onMetricsReady(metrics: List<Metrics>)
}
