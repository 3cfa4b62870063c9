/*
 * Stores Metrics by group id, with lookup by id, a snapshot of all entries, and clearing.
 */
package app.metrics

interface MetricsCache {

    fun insert(groupId: String, metrics: Metrics)

    fun update(groupId: String, metrics: Metrics)

    fun get(groupId: String): Metrics?

    fun getAll(): List<Metrics>

    fun clear()
}
