/*
 * Takes event data plus a JSON object, for sinks made by MetricsAggregator.createEventSink.
 */
package app.metrics

import org.json.JSONObject

interface EventSink {

    fun send(data: Any, intent: JSONObject)
}
