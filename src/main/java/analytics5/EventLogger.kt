/*
 * Builds an analytics event from a name and string pairs, then hands it to the analytics manager
 * to track.
 */
package analytics5

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

internal class EventLogger(
    private val analyticsManager: AnalyticsManager,
) {
    fun logEvent(eventName: String, vararg params: Pair<String, String?>) {
        val event = AnalyticsEvent(eventName).apply {
            // Pairs are passed to addProperty in argument order, duplicates included.
            for (param in params) {
                // A null value is added as an empty value.
                AnalyticsEvent.addProperty(this, param.first, param.second.orEmpty())
            }
        }
        analyticsManager.trackEvent(event)
    }
}
