package tracking

import analytics.AnalyticsTracker

/** Tracks the pages and actions the user opens, as single analytics events. */
object PageTracker {
    @JvmStatic
    fun track(page: String?) = AnalyticsTracker.trackSingleEvent(page)

    @JvmStatic
    fun trackPage(page: String?) = AnalyticsTracker.trackSingleEvent(page)

    @JvmStatic
    fun trackAdsSingleEvent(event: String?) = AnalyticsTracker.trackSingleEvent(event)
}
