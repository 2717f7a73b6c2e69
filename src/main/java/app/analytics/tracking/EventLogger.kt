/*
 * Turns an event name and any number of string pairs into one AnalyticsEvent passed to the
 * AnalyticsManager.
 */
package app.analytics.tracking

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class EventLogger(private val analyticsManager: AnalyticsManager) {
    fun logEvent(
        eventName: String,
        vararg properties: Pair<String, String>,
    ) {
        // Properties are added in argument order.
        val eventTracker = AnalyticsEvent(eventName)
        // Each pair goes through the static addProperty helper, so duplicate keys are all
        // submitted.
        properties.forEach { (key, value) -> AnalyticsEvent.addProperty(eventTracker, key, value) }
        analyticsManager.trackEvent(eventTracker)
    }
}
