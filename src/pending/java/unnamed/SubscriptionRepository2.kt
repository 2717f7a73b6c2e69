/*
 * Loads the user's web subscription. It reads a stored token as the user id, links any owned store
 * purchase to that user, then fetches remote subscriptions and takes the first one marked
 * isActual. It then reports that subscription's provider name, or null, and stores whether one was
 * found.
 */
package unnamed

import com.cyridex.lib_api_billing.client.WebSubscription

internal class SubscriptionRepository2(
    private val settings: AnalyticsSource,
    private val remoteSource: RemoteSource,
    private val providerStore: SubscriptionCallback,
) : SyncSubscriptionsUseCase, KoinAccessor {

    private val apiLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SubscriptionChecker>() }

    override suspend fun loadSubscription(): Result<WebSubscription?> {
        // A missing token makes the call fail before anything is linked or loaded.
        val appUserId = settings.getString(SettingsKey.WEB_API_JWT_TOKEN).asNullableString() ?: return Result.failure(Exception("No appUserId"))

        linkOwnedSubscription(appUserId)

        return resolveActiveSubscription(appUserId)
    }

    private suspend fun resolveActiveSubscription(userId: String): Result<WebSubscription?> {
        return remoteSource.loadSubscriptions(userId)
            .mapCatching { subscriptions ->
                subscriptions.firstOrNull { it.isActual }
                    .also { subscription ->
                        providerStore.onProviderResolved(subscription?.provider?.providerName())
                        settings.putBoolean(SettingsKey.HAS_BACKEND_SUBSCRIPTIONS, subscription != null)
                    }
            }
    }

    /**
     * Links only the first OWNED purchase token, and only when the status load returns Success; in
     * every other case it does nothing.
     */
    private suspend fun linkOwnedSubscription(userId: String) {
        (apiLazy.value.loadSubscriptionStatus() as? SubscriptionState.Success)
            ?.subscriptions
            ?.firstOrNull { it.state == PurchaseRecord.State.OWNED }
            ?.purchaseToken
            ?.also { remoteSource.linkSubscription(userId, it) }
    }
}
