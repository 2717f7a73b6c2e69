/*
 * Builds an analytics event from a name, adds each key-value pair as a property, then passes the
 * event to the manager for tracking.
 */
package app.analytics.events

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class AnalyticsEventLogger(private val analyticsManager: AnalyticsManager) {
    fun logEvent(
        eventName: String,
        vararg params: Pair<String, String>,
    ) {
        val event = AnalyticsEvent(eventName)
        params.forEach { (key, value) ->
            AnalyticsEvent.addProperty(event, key, value)
        }
        analyticsManager.trackEvent(event)
    }
}
