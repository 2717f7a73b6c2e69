package app.analytics.tracking

import analytics.AnalyticsEventTracker
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTrackerManager

class EventLogger(private val analyticsManager: AnalyticsManager) {
    fun logEvent(
        eventName: String,
        vararg properties: Pair<String, String>,
    ) {
        // Properties are added in argument order. The cast below throws if the manager is not an
        // AnalyticsTrackerManager.
        val eventTracker = AnalyticsEventTracker(eventName)
        properties.forEach { (key, value) -> eventTracker.addProperty(key, value) }
        (analyticsManager as AnalyticsTrackerManager).sendEvent(eventTracker)
    }
}
