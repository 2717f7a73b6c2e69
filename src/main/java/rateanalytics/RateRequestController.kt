package rateanalytics

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

/** Reports that Play's review flow has run, with the code of the check that asked for it. */
class RateRequestController(private val analyticsManager: AnalyticsManager) {
    fun trackRateResult(resultCode: Int) {
        analyticsManager.trackEvent(AnalyticsEvent("platform_rr_shown").also { AnalyticsEvent.addProperty(it, "result", resultCode.toString()) })
    }
}
