package page

import analytics.AnalyticsTracker

/** Tracks the pages the user opens, as single analytics events. */
object PageTracker {
    fun track(page: String?) = AnalyticsTracker.trackSingleEvent(page)
}
