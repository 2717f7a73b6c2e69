/*
 * Runs a Google Play offer purchase and records its outcome. Success sets the subscription source
 * to Google and stores the Google-subscription flag, while cancel and failure clear the source.
 * The billing result is returned unchanged in every case.
 */
package unnamed

import android.app.Activity
import com.cyridex.lib_api_billing.client.WebSubscription

class GooglePurchaseHandler(
    private val googlePlayBillingFacade: GooglePlayBillingFacade,
    private val analyticsManager: AnalyticsFacade,
    private val subscriptionDataSource: SubscriptionDataSource,
) : PurchaseHandler {

    override suspend fun purchase(
        activity: Activity,
        offer: Offer
    ): PurchaseResult {
        val result = (googlePlayBillingFacade as GooglePlayBillingFacadeImpl).launchOfferPurchase(activity, offer)

        return when (result) {
            is PurchaseResult.Success -> {
                analyticsManager.setSubscriptionSource(WebSubscription.Provider.GOOGLE.value)
                (subscriptionDataSource as SubscriptionDataSourceImpl)
                    .setBoolean(SubscriptionFlag.HAS_GOOGLE_SUBSCRIPTION, true)
                result
            }

            is PurchaseResult.Canceled -> {
                Timber.d("Purchase cancelled")
                // Cancel and failure both reset the source to null, so no provider stays recorded
                // for a purchase that did not complete.
                analyticsManager.setSubscriptionSource(null)
                result
            }

            is PurchaseResult.Failure -> {
                Timber.e("Purchase failed")
                analyticsManager.setSubscriptionSource(null)
                result
            }
        }
    }
}
