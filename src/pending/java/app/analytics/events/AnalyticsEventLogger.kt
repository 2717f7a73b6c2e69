package app.analytics.events

import analytics.AnalyticsClient
import analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

class AnalyticsEventLogger(private val analyticsManager: AnalyticsManager) {
    fun logEvent(
        eventName: String,
        vararg params: Pair<String, String>,
    ) {
        val event = AnalyticsEvent(eventName)
        params.forEach { (key, value) ->
            AnalyticsEvent.addParam(event, key, value)
        }
        (analyticsManager as AnalyticsClient).trackEvent(event)
    }
}
