/*
 * Logs consent-related analytics events through the shared AnalyticsManager, and starts the
 * AppsFlyer tracker when the manager has one registered under that provider.
 */
package analytics.consent

import analytics.builders.EventBuilder
import analytics.core.AnalyticsManager
import analytics.events.AnalyticsEvent
import analytics8.AnalyticsProvider
import analytics8.AppsFlyerTracker
import android.content.Context

class DmaAnalyticsAdapter(val analytics: AnalyticsManager) {

    fun trackDmaConsent(consent: Boolean?) {

        analytics.logEvent(
            AnalyticsEvent(
                "dma_consent",
                (consent ?: "none").toString()
            )
        )
    }

    fun startAppsFlyer(context: Context) {
        (analytics.getTracker(AnalyticsProvider.APPSFLYER) as? AppsFlyerTracker)?.start(context)
    }

    fun trackConsentClose(result: String) {
        val event = EventBuilder("dma_consent_close")
        event.put("result", result)
        analytics.sendEvent(event)
    }

}
