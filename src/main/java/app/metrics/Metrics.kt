package app.metrics

/** The aggregate of one group of metric events: how many there were and the running sum of each value. */
data class Metrics(
    val groupId: String,
    val tags: List<String>,
    var count: Int,
    val sums: MutableList<Double>
)
