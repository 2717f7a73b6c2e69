package analytics5

import analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

internal class EventLogger(
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * Each pair becomes one event parameter, in the order given.
     */
    fun logEvent(eventName: String, vararg params: Pair<String, String?>) {
        val event = AnalyticsEvent(eventName).apply {
            for (param in params) {
                // A null value is passed through, so a parameter can be added with no value.
                AnalyticsEvent.addParam(this, param.first, param.second)
            }
        }
        analyticsManager.trackEvent(event)
    }
}
