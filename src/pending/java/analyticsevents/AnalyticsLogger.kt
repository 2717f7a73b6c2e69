/*
 * Builds AnalyticsEvent objects from a name and string pairs, then logs them by casting the
 * injected AnalyticsManager to AnalyticsClient, which throws ClassCastException if the manager is
 * not one.
 */
package analyticsevents

import analytics8.AnalyticsProvider
import analyticscore.AnalyticsClient
import analyticscore.AnalyticsManager
import app.tasks.AnalyticsEvent
import app.tracking.CapiEventSender

class AnalyticsLogger(
    private val analyticsManager: AnalyticsManager,
    private val prideNixManager: CapiEventSender,
) {
    /**
     * Limits the event to the APPSFLYER provider, and passes each pair to addParam in call order,
     * duplicates included.
     */
    fun trackEventWithAppsFlyer(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(
            name = name,
            providers = listOf(AnalyticsProvider.APPSFLYER).toTypedArray(),
        ).apply {
            params.forEach { (key, value) -> addParam(key, value) }
        }
        (analyticsManager as AnalyticsClient).logEvent(event = event)
    }

    /**
     * Leaves providers at the AnalyticsEvent default instead of naming one.
     */
    fun trackEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name = name).apply {
            params.forEach { (key, value) -> addParam(key, value) }
        }
        (analyticsManager as AnalyticsClient).logEvent(event = event)
    }
}
