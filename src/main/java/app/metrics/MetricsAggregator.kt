/*
 * Declares an aggregator that builds event sinks for a group and reports finished metrics to a
 * MetricsCallback. The factory ties the implementation to a given cache and Looper.
 */
package app.metrics

import android.os.Looper
import com.bytedance.applog.aggregation.AggregationImpl

interface MetricsAggregator {

    fun setListener(listener: MetricsCallback)

    fun createEventSink(groupId: String, count: Int, tags: List<String>, values: List<Number>): EventSink

    companion object MetricsAggregatorFactory {

        fun createAggregator(cache: MetricsCache, looper: Looper): MetricsAggregator {
            return AggregationImpl(cache, looper)
        }

    }
}
