package analytics9

import analyticscore.AnalyticsClient
import analyticscore.AnalyticsManager
import app.tasks.AnalyticsEvent

/**
 * analyticsManager must be an AnalyticsClient: trackEvent casts it and throws ClassCastException
 * otherwise.
 */
class AnalyticsAdapter(
    private val analyticsManager: AnalyticsManager,
) {
    // vararg is a list of key-value pairs, maps each key-value pair to a param
    fun trackEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name = name).apply {
            params.forEach { (key, value) ->
                addParam(key, value)
            }
        }

        (analyticsManager as AnalyticsClient).logEvent(event = event)
    }
}
