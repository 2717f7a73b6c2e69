package subscription.analytics

import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTrackerManager
import app.analytics.event.AnalyticsEvent

class SubscriptionTracker(private val analyticsManager: AnalyticsManager) {
    /**
     * A null subscription is reported as "free". The cast throws unless analyticsManager is an
     * AnalyticsTrackerManager.
     */
    fun trackSubscription(subscription: String?) {
        val event = AnalyticsEvent(
            "Subscription",
            subscription ?: "free",
        )
        (analyticsManager as AnalyticsTrackerManager).sendUserProperty(event)
    }
}
