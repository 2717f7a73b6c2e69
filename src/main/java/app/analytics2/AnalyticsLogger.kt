/*
 * Builds an AnalyticsEvent from an event name and string key-value pairs, then passes it to the
 * AnalyticsManager for tracking.
 */
package app.analytics2

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsLogger(
    val analyticsManager: AnalyticsManager
) {
    fun track(event: String, vararg params: Pair<String, String>) {
        val trackerEvent = AnalyticsEvent(event)
        for ((k, v) in params) AnalyticsEvent.addProperty(trackerEvent, k, v)
        analyticsManager.trackEvent(trackerEvent)
    }
}
