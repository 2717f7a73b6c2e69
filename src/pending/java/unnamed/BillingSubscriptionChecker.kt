/*
 * Loads the billing subscription status and reports a store key or null to the callback, then
 * returns the status unchanged.
 */
package unnamed

import timber.log.Timber
import com.cyridex.lib_api_billing.client.WebSubscription

class BillingSubscriptionChecker(
    private val subscriptionsRepository: BillingClientWrapper,
    private val listener: SubscriptionCallback,
    private val featureFlags: AnalyticsSource,
) : SubscriptionChecker {
    override suspend fun loadSubscriptionStatus(): SubscriptionState {
        return when (val subscriptionStatus = subscriptionsRepository.getSubscriptionStatus()) {
            is SubscriptionState.Success -> {
                // An owned subscription reports the store key. Without one, null is reported only
                // when the source lacks HAS_BACKEND_SUBSCRIPTIONS; otherwise the callback is not
                // called at all.
                if (subscriptionStatus.hasOwnedSubscription) {
                    listener.onResult(WebSubscription.Store.GOOGLE.key)
                } else if (!featureFlags.contains(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS)) {
                    listener.onResult(null)
                }
                subscriptionStatus
            }

            is SubscriptionState.Error -> {
                // Errors are logged at debug level, reported as null and passed through to the
                // caller.
                Timber.d("Error loading subscriptions")
                listener.onResult(null)
                subscriptionStatus
            }
        }
    }
}
