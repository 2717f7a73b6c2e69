package analytics

import unnamed.AnalyticsEvent

/** The verification code's steps as analytics events. */
class AuthAnalyticsAdapter(
    private val analytics: AnalyticsManager,
) {
    fun onCodeSent() = analytics.trackEvent(AnalyticsEvent("verification_code_sent"))

    fun onCodeConfirmed() = analytics.trackEvent(AnalyticsEvent("verification_code_confirmed"))
}
