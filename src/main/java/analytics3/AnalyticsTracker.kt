package analytics3

import analytics.AnalyticsManager
import unnamed.AnalyticsEvent

class AnalyticsTracker(val analyticsManager: AnalyticsManager) {

    /**
     * Parameters are added in the order given; a repeated key is passed to the event once per
     * occurrence.
     */
    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        for ((key, value) in params) {
            AnalyticsEvent.addProperty(event, key, value)
        }
        // The event is sent even when no parameters were given.
        analyticsManager.trackEvent(event)
    }

    /** The main screen's rating check found no dialog to show: no promo is shown now. */
    fun logPromoScheduleResult(isShownNow: Boolean) = logEvent("promo_schedule_result", "is_shown_now" to isShownNow.toString())
}
