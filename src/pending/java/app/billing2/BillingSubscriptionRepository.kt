/*
 * Syncs web subscriptions for the user identified by a stored token. It first sends the newest
 * receipt of an owned store product to the billing backend, then fetches the backend
 * subscriptions. The first actual subscription found sets the active analytics provider and the
 * stored flag that says backend subscriptions exist. Store state comes from a subscription
 * refresher built lazily, once and under synchronization, from the Android billing module.
 */
package app.billing2

import api.SubscriptionsApi
import app.di.SyncOptions
import backend.BillingApiClient
import billinganalytics.AnalyticsAdapter
import billingmodel.LoadedProducts
import billingmodel.OwnershipStatus
import com.cyridex.lib_billing_backend_api.client.WebSubscription
import com.bumptech.glide.syncOptions
import com.bumptech.glide.toAppUserId
import storage.KeyValueStorage
import unnamed.PreferenceKey
import usecases.SyncSubscriptionsUseCase

class BillingSubscriptionRepository(
    private val keyValueStorage: KeyValueStorage,
    private val billingApiClient: BillingApiClient,
    private val billingAnalyticsAdapter: AnalyticsAdapter,
) : SyncSubscriptionsUseCase, SubscriptionsApi {
    override fun options(): SyncOptions = syncOptions()

    private val billingManager: SubscriptionRefresher
            by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { androidBillingModule().subscriptionRefresher() }

    /** Синхронизировать веб-подписки */
    suspend fun syncWebSubscriptions(): Result<WebSubscription?> {
        // If the stored token yields no app user id, the sync returns a failure and neither the
        // link nor the fetch runs.
        val appUserId = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN).toAppUserId()
            ?: return Result.failure(Exception("No appUserId"))

        linkGooglePurchase(appUserId)

        return fetchWebSubscriptions(appUserId)
    }

    /** Загрузить веб-подписки и запомнить, есть ли среди них актуальная */
    suspend fun fetchWebSubscriptions(appUserId: String): Result<WebSubscription?> =
        billingApiClient.fetchSubscriptions(appUserId).mapCatching { subscriptions ->
            val subscription = subscriptions.firstOrNull { it.isActual }
            billingAnalyticsAdapter.setActiveProvider(subscription?.provider?.value)
            // A null subscription clears the provider and stores false, which overwrites an
            // earlier true flag.
            keyValueStorage.putBoolean(PreferenceKey.HAS_BACKEND_SUBSCRIPTIONS, subscription != null)
            subscription
        }

    /** Отправить чек покупки на сервер */
    suspend fun linkGooglePurchase(appUserId: String) {
        val refreshSubscriptionStatus = billingManager.refreshSubscriptionStatus()

        // Any state other than loaded products links nothing.
        if (refreshSubscriptionStatus is LoadedProducts) {
            val ownedProductId = refreshSubscriptionStatus.products.firstOrNull {
                it.ownershipStatus == OwnershipStatus.OWNED
            }

            // Of the purchases that list the owned product, only the token with the latest
            // purchaseTime is sent. For example, if matching purchases are at times 5 and 9, the
            // token of the one at 9 is linked.
            refreshSubscriptionStatus.purchases
                ?.filter { purchase -> purchase.products.any { it == ownedProductId?.productId } }
                ?.sortedBy { it.purchaseTime }
                ?.map { it.purchaseToken }
                ?.lastOrNull()
                ?.let { billingApiClient.linkPurchase(appUserId, it) }
        }
    }
}
