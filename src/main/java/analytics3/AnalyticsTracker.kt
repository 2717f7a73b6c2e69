package analytics3

import analytics.AnalyticsManager
import analytics8.AppsFlyerTracker
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import unnamed.AnalyticsEvent
import unnamed.QonversionTracker

class AnalyticsTracker(val analyticsManager: AnalyticsManager) {

    /** The app's analytics, which a purchase's own event goes through. */
    val eventTracker: AnalyticsManager get() = analyticsManager

    /** AppsFlyer among the analytics' trackers, which a purchase is reported to with its order. */
    val appsFlyerTracker: AppsFlyerTracker
        get() = (analyticsManager as QonversionTracker).findHandler(AnalyticTrackerType.APPSFLYER) as AppsFlyerTracker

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
