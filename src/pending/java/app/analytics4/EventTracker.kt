package app.analytics4

import app.analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

/**
 * Sends one event per call; parameters whose value is null are dropped rather than sent as empty.
 */
class EventTracker(
    private val analyticsManager: AnalyticsManager,
) {

    fun trackEvent(eventName: String, vararg parameters: Pair<String, String?>) {
        val event = AnalyticsEvent(eventName)
        parameters.forEach { parameter ->
            val (key, value) = parameter
            if (value != null) {
                event.addParam(key, value)
            }
        }
        analyticsManager.send(event)
    }
}
