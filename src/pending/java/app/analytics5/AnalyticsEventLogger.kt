package app.analytics5

import analytics.AnalyticsEventTracker
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTrackerManager

/**
 * Utility to log analytics events, reducing boilerplate.
 */
class AnalyticsEventLogger(val analyticsManager: AnalyticsManager) {
    /**
     * analyticsManager must be an AnalyticsTrackerManager, or the cast throws ClassCastException
     * after the event is built.
     */
    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEventTracker(eventName).apply {
            params.forEach { (key, value) -> AnalyticsEventTracker.addProperty(this, key, value) }
        }
        (analyticsManager as AnalyticsTrackerManager).sendEvent(event)
    }
}
