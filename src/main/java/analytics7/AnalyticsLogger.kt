package analytics7

import unnamed.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsLogger(val analyticsManager: AnalyticsManager) {

    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        // Params are added in order onto one event; a repeated key is added again.
        val event = params.fold(AnalyticsEvent(eventName)) { acc, kv ->
            acc.apply { AnalyticsEvent.addProperty(this, kv.first, kv.second) }
        }
        analyticsManager.trackEvent(event)
    }
}
