package analytics10

import analytics.AnalyticsManager
import app.tasks.AnalyticsEvent

class AnalyticsAdapter(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * One parameter per pair, added in argument order; with no pairs the event is sent with its
     * name alone.
     */
    fun logEvent(name: String, vararg params: Pair<String, String>) {        val event = AnalyticsEvent(name)
        params.forEach { (key, value) ->
            event.addParameter(key, value)
        }
        analyticsManager.send(event)
    }
}
