package app.analytics11

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class AnalyticsLogger(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Each pair becomes one entry of the event; a repeated key is put again, and a null value is
     * added as an empty value.
     */
    fun logEvent(
        eventName: String,
        vararg params: Pair<String, String?>
    ) {
        analyticsManager.trackEvent(
            AnalyticsEvent(eventName).apply {
                params.forEach { AnalyticsEvent.addProperty(this, it.first, it.second.orEmpty()) }
            }
        )
    }
}
