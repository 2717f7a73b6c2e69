/*
 * Builds an analytics event from a name and string key-value pairs, adds each pair as a property,
 * then hands the event to the manager.
 */
package analytics

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsTracker(
    val analyticsManager: AnalyticsManager,
) {

    fun trackEvent(name: String, vararg args: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        for (pair in args) {
            AnalyticsEvent.addProperty(event, pair.first, pair.second)
        }
        analyticsManager.trackEvent(event)
    }
}
