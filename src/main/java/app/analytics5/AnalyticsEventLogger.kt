/*
 * Builds an event named eventName, adds each key-value pair as a property in the order given, and
 * passes it to the manager's trackEvent.
 */
package app.analytics5

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

/**
 * Utility to log analytics events, reducing boilerplate.
 */
class AnalyticsEventLogger(val analyticsManager: AnalyticsManager) {
    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(eventName).apply {
            params.forEach { (key, value) -> AnalyticsEvent.addProperty(this, key, value) }
        }
        analyticsManager.trackEvent(event)
    }
}
