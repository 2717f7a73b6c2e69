/*
 * Builds a StandardEvent from a type and key/value pairs and passes it to the analytics manager;
 * the two methods differ only in whether the event is tagged with the AppsFlyer provider.
 */
package app.analytics3

import analytics.AnalyticsManager
import analytics8.AnalyticsProvider
import app.tracking.CapiEventSender
import events.StandardEvent

class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager,
    private val prideNixManager: CapiEventSender,
) {
    fun logEvent(type: String, vararg params: Pair<String, String>) {
        val event = StandardEvent(type, AnalyticsProvider.APPSFLYER)
        params.forEach { (key,value) ->
            event.addParameter(key, value)
        }
        analyticsManager.track(event)
    }

    fun logEventWithoutAppsFlyer(type: String, vararg params: Pair<String, String>) {
        // No provider argument here, so the event uses StandardEvent's default.
        val event = StandardEvent(type)
        params.forEach { (key,value) ->
            event.addParameter(key, value)
        }
        analyticsManager.track(event)
    }
}
