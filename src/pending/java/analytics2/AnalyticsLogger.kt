package analytics2

import analytics.AnalyticsClient
import analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

/**
 * Each event is sent by casting the manager to AnalyticsClient, so a manager that is not one
 * throws ClassCastException.
 */
class AnalyticsLogger(private val analyticsManager: AnalyticsManager) {

    fun logEvent(
        name: String,
        vararg params: Pair<String, String>
    ) {
        val event = AnalyticsEvent(name)

        // Params are added in the order passed; with none, the event goes out with only its name.
        for (param in params) {
            event.addParam(param.first, param.second)
        }

        (analyticsManager as AnalyticsClient).send(event)
    }

    fun logLoginStarted(type: String, source: String) {
        logEvent(
            "login_started",
            "type" to type,
            "source" to source,
        )
    }

}
