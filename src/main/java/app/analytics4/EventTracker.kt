/*
 * Builds an analytics event from a name and key/value pairs, skips pairs with null values, and
 * passes the event to the manager.
 */
package app.analytics4

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class EventTracker(
    val analyticsManager: AnalyticsManager,
) {

    fun trackEvent(eventName: String, vararg parameters: Pair<String, String?>) {
        val event = AnalyticsEvent(eventName)
        parameters.forEach { parameter ->
            val (key, value) = parameter
            // A null value leaves the key out entirely rather than adding it empty.
            if (value != null) {
                AnalyticsEvent.addProperty(event, key, value)
            }
        }
        analyticsManager.trackEvent(event)
    }
}
