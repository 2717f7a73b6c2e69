package analyticsimpl

import analytics.Analytics
import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

/**
 * Reports failed backend calls as analytics events.
 */
class AnalyticsTracker(
    private val analyticsManager: AnalyticsManager,
) : Analytics {

    override fun trackBillingApiError(endpoint: String, code: Int?, message: String) =
        track("billing_api_error", endpoint, code, message)

    override fun trackError(endpoint: String, code: Int?, message: String) =
        track("web_api_error", endpoint, code, message)

    private fun track(name: String, endpoint: String, code: Int?, message: String) {
        val event = AnalyticsEvent(name)
        AnalyticsEvent.addProperty(event, "endpoint", endpoint)
        // A call that failed before any HTTP answer has no code.
        code?.let { AnalyticsEvent.addProperty(event, "code", it.toString()) }
        AnalyticsEvent.addProperty(event, "message", message)
        analyticsManager.trackEvent(event)
    }
}
