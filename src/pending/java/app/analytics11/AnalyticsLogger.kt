package app.analytics11

import app.analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

class AnalyticsLogger(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Each pair becomes one entry of the event; a repeated key is put again, and a null value is
     * passed through as is.
     */
    fun logEvent(
        eventName: String,
        vararg params: Pair<String, String?>
    ) {
        analyticsManager.send(
            AnalyticsEvent(eventName).apply {
                params.forEach { put(it.first, it.second) }
            }
        )
    }
}
