package analytics7

import app.tasks.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsLogger(val analyticsManager: AnalyticsManager) {

    fun logEvent(eventName: String, vararg params: Pair<String, String>) {
        // Params are added in order onto one event; a repeated key goes through putParam again.
        val event = params.fold(AnalyticsEvent(eventName)) { acc, kv ->
            acc.apply { putParam(kv.first, kv.second) }
        }
        analyticsManager.trackEvent(event)
    }
}
