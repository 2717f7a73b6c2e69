/*
 * Reports the user's subscription to analytics as the "Subscription" user property, building a new
 * property each time and passing it straight to the analytics manager.
 */
package subscription.analytics

import analytics.AnalyticsManager
import userproperty.UserProperty

class SubscriptionTracker(private val analyticsManager: AnalyticsManager) {
    /**
     * A null subscription is reported as "free".
     */
    fun trackSubscription(subscription: String?) {
        val event = UserProperty(
            "Subscription",
            subscription ?: "free",
        )
        analyticsManager.setUserProperty(event)
    }
}
