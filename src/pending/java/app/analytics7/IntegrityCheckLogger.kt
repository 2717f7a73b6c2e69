/*
 * Reports an integrity-check outcome to analytics, first as a plain event holding only the status,
 * then as a parameterized event of the same name holding both status and reason.
 */
package app.analytics7

import analyticsevents.AnalyticsEvent
import analytics.AnalyticsManager
import app.tasks.ParamAnalyticsEvent

class IntegrityCheckLogger(
    private val analyticsManager: AnalyticsManager,
) {
    fun logIntegrityCheck(status: String, reason: String) {
        analyticsManager.logEvent(
            AnalyticsEvent(
                "integrity_check",
                status
            )
        )

        analyticsManager.logParamEvent(
            ParamAnalyticsEvent("integrity_check").apply {
                addParam("status", status)
                addParam("reason", reason)
            }
        )
    }
}
