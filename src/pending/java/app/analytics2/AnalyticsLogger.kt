package app.analytics2

import app.tasks.AnalyticsEvent
import app.analytics.AnalyticsManager

class AnalyticsLogger(
    val analyticsManager: AnalyticsManager
) {
    /**
     * Params are added in the order given; with none, the event is reported with its name alone.
     */
    fun track(event: String, vararg params: Pair<String, String>) {
        val trackerEvent = AnalyticsEvent(event)
        for ((k, v) in params) trackerEvent.add(k, v)
        analyticsManager.report(trackerEvent)
    }
}
