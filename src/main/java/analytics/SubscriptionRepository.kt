package analytics

import userproperty.UserProperty

/**
 * Keeps the analytics user property that names where the user's subscription comes from (a
 * provider code, or none).
 */
class SubscriptionRepository(private val analyticsManager: AnalyticsManager) {
    fun setProvider(provider: String?) {
        analyticsManager.setUserProperty(UserProperty("subscription_provider", provider ?: "none"))
    }
}
