package analytics

import app.tasks.AnalyticsEvent
import tracking.AnalyticsManager

class AnalyticsTracker(
    val analyticsManager: AnalyticsManager,
) {

    /**
     * Each pair becomes one event parameter; duplicate keys are passed to addParam in order.
     */
    fun trackEvent(name: String, vararg args: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        for (pair in args) {
            event.addParam(pair.first, pair.second)
        }
        analyticsManager.logEvent(event)
    }
}
