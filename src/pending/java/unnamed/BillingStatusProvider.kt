/*
 * Decides the subscription flag from a preference cache and BillingClient. Whether the key exists
 * chooses between returning at once with a launched billing call and awaiting billing.
 */
package unnamed

import timber.log.Timber
/**
 * Returns the stored subscription flag when present and refreshes it in the background;
 * otherwise queries billing and stores the result.
 */
class BillingStatusProvider(
    private val billingClient: BillingClient,
    private val preferences: AnalyticsSource,
    private val scope: CoroutineScope2,
) : BillingStatusContract {
    override suspend fun updateGoogleSubscriptionStatus(): Boolean {
        val isActive: Boolean
        if (preferences.contains(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)) {
            isActive = preferences.getBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION)

            scope.launch {
                fetchBillingStatus()
            }
        } else {
            // An error, or a success with no subscriptions, yields null, which is stored as false.
            // From then on, calls take the cached branch.
            isActive = fetchBillingStatus() ?: false

            preferences.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, isActive)
        }

        Timber.d("Billing status requested. Returned $isActive")

        return isActive
    }

    private suspend fun fetchBillingStatus(): Boolean? {
        val subscriptionState = billingClient.loadSubscriptionStatus()

        // Example: a Success with an empty subscriptions list gives null even when
        // hasOwnedSubscription is true.
        val billed = when (subscriptionState) {
            is SubscriptionState.Success -> subscriptionState.hasOwnedSubscription.takeIf {
                subscriptionState.subscriptions.isNotEmpty()
            }
            is SubscriptionState.Error -> null
        }

        Timber.d("Billing status updated. Returned $billed")

        return billed
    }
}
