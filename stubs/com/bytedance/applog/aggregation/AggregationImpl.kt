// Stand-in for AppLog's metrics aggregation (not served): each event sent through a group's sink adds
// one to the group's count and its values to the group's sums, kept in the app's cache; the listener is
// then handed all groups on the given looper.
package com.bytedance.applog.aggregation

import android.os.Handler
import android.os.Looper
import app.metrics.EventSink
import app.metrics.Metrics
import app.metrics.MetricsAggregator
import app.metrics.MetricsCache
import app.metrics.MetricsCallback
import org.json.JSONObject

class AggregationImpl(private val cache: MetricsCache, looper: Looper) : MetricsAggregator {
    private val handler = Handler(looper)
    private var listener: MetricsCallback? = null

    override fun setListener(listener: MetricsCallback) {
        this.listener = listener
    }

    override fun createEventSink(groupId: String, count: Int, tags: List<String>, values: List<Number>): EventSink =
        object : EventSink {
            override fun send(data: Any, intent: JSONObject) {
                synchronized(cache) {
                    val metrics = cache.get(groupId)
                    if (metrics == null) {
                        cache.insert(groupId, Metrics(groupId, tags, count, values.map { it.toDouble() }.toMutableList()))
                    } else {
                        metrics.count += count
                        values.forEachIndexed { i, v ->
                            if (i < metrics.sums.size) metrics.sums[i] += v.toDouble() else metrics.sums += v.toDouble()
                        }
                        cache.update(groupId, metrics)
                    }
                }
                val all = synchronized(cache) { cache.getAll() }
                handler.post { listener?.onMetricsReady(all) }
            }
        }
}
