/*
 * Turns an event name plus string key-value pairs into an AnalyticsEvent and passes it to
 * analyticsManager.trackEvent.
 */
package analytics2

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class AnalyticsLogger(private val analyticsManager: AnalyticsManager) {

    fun logEvent(
        name: String,
        vararg params: Pair<String, String>
    ) {
        val event = AnalyticsEvent(name)

        // Pairs go through addProperty in argument order; zero pairs skip the loop, so only the
        // name-built event is tracked.
        for (param in params) {
            AnalyticsEvent.addProperty(event, param.first, param.second)
        }

        analyticsManager.trackEvent(event)
    }

    fun logLoginStarted(type: String, source: String) {
        logEvent(
            "login_started",
            "type" to type,
            "source" to source,
        )
    }

}
