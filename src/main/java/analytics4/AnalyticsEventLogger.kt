/*
 * Builds an AnalyticsEvent from a name and key/value pairs, adds each pair as a property in
 * argument order, then passes the event to the AnalyticsManager to track.
 */
package analytics4

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

public class AnalyticsEventLogger(analyticsManager: AnalyticsManager) {
    private val analyticsManager: AnalyticsManager = analyticsManager

    public fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        for (i in 0..<params.size) {
            val entry = params.get(i)
            AnalyticsEvent.addProperty(event, entry.component1(), entry.component2())
        }
        analyticsManager.trackEvent(event)
    }
}
