/*
 * Turns in-app message impressions, clicks and dismissals into named analytics events tagged with
 * the Amplitude tracker type, each carrying a campaign property.
 */
package analytics

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import unnamed.AnalyticsEvent
import userproperty.UserProperty

/**
 * Reports what the user does with in-app messages to analytics, each event carrying the
 * message's campaign.
 */
class InAppMessagingAnalyticsAdapter(private val analyticsManager: AnalyticsManager) {
    fun trackImpression(campaignName: String) {
        track("in_app_message_impression", campaignName)
    }

    fun trackClick(campaignName: String, actionUrl: String?) {
        track("in_app_message_click", campaignName, actionUrl)
    }

    fun trackDismiss(campaignName: String) {
        track("in_app_message_dismiss", campaignName)
    }

    private fun track(eventName: String, campaignName: String, actionUrl: String? = null) {
        val event = AnalyticsEvent(eventName, AnalyticTrackerType.AMPLITUDE)
        AnalyticsEvent.addProperty(event, "campaign", campaignName)
        // action_url is added only for clicks that pass a URL; a null URL leaves the property out.
        if (actionUrl != null) {
            AnalyticsEvent.addProperty(event, "action_url", actionUrl)
        }
        analyticsManager.trackEvent(event)
    }
}
