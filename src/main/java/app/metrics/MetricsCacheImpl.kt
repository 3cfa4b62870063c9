/*
 * Keeps Metrics in a HashMap keyed by group id, so insert and update both replace any entry
 * already stored.
 */
package app.metrics

class MetricsCacheImpl : MetricsCache {

    private val cache = HashMap<String, Metrics>()

    override fun insert(groupId: String, metrics: Metrics) {
        cache[groupId] = metrics
    }

    override fun update(groupId: String, metrics: Metrics) {
        insert(groupId, metrics)
    }

    override fun get(groupId: String): Metrics? {
        return cache[groupId]
    }

    /**
     * Returns a new list, so later cache changes don't alter it. Its order follows the HashMap and
     * is not fixed.
     */
    override fun getAll(): List<Metrics> {
        return cache.values.toList()
    }

    override fun clear() {
        cache.clear()
    }
}
