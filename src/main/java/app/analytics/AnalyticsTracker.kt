/*
 * Builds an analytics event from a name, attaches each key-value pair as a property, then passes
 * it to the manager.
 */
package app.analytics

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsTracker(private val analyticsManager: AnalyticsManager) {

    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        params.forEach { (paramName, value) ->
            AnalyticsEvent.addProperty(event, paramName, value)
        }
        analyticsManager.trackEvent(event)
    }
}
