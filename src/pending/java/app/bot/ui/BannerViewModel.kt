/*
 * Drives the subscription banner on a generic MVI base view model, starting from a default
 * BannerState. On exit it refreshes store subscriptions off the main thread, picks the three plans
 * by SKU, checks purchase history for an active purchase and pushes the result to state. The
 * companion holds fixed product entries with hard-coded prices.
 */
package app.bot.ui

import adapters.AnalyticsLogger
import androidx.lifecycle.viewModelScope
import app.billing2.PurchaseRestorer
import app.billing2.SubscriptionRefresher
import app.mvi.base.BaseViewModel
import chat.config.AbTestSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plans.SubscriptionPlans
import products.LoadedProducts
import products.ProductInfo

/**
 * Store SKUs used to match refreshed products and to build the companion entries.
 */
internal const val SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION = "chat.android.sub.1w_7"
internal const val SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION_WITH_TRIAL = "chat.android.sub.1w3trial_7"
internal const val SKU_YEARLY_ACCESS_PREMIUM_SUBSCRIPTION = "chat.android.sub.1y_40"

class BannerViewModel(
    private val buySubscriptionUseCase: PurchaseRestorer,
    private val analyticsAdapter: AnalyticsLogger,
    private val getGoogleSubscriptionsUseCase: SubscriptionRefresher,
    private val abTestManager: AbTestSink,
) : BaseViewModel<BannerState>() {

    override fun createInitialState() = BannerState()

    override fun onExit() {
        viewModelScope.launch(Dispatchers.IO) {
            val freshProductsResult = getGoogleSubscriptionsUseCase()
            // Any other result from the refresh is ignored, leaving state as it was.
            if (freshProductsResult is LoadedProducts) {
                val freshProducts = freshProductsResult.products
                // A purchase counts only if it contains one of the known subscription SKUs
                val hasActivePurchase = freshProductsResult.purchaseHistory?.any { history ->
                    history.products.any { it in ToggleSource.skus }
                } ?: false
                // hasActivePurchase is false when the history is null, and each plan is null when
                // its SKU is missing from the fresh list.
                val updatedSubscriptions = SubscriptionPlans(
                    hasActivePurchase = hasActivePurchase,
                    yearlyAccessSubscription = freshProducts.firstOrNull { it.sku == SKU_YEARLY_ACCESS_PREMIUM_SUBSCRIPTION },
                    weeklyAccessSubscriptionWithTrial = freshProducts.firstOrNull { it.sku == SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION_WITH_TRIAL },
                    weeklyAccessSubscription = freshProducts.firstOrNull { it.sku == SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION },
                )
                updateState(updatedSubscriptions)
            }
        }
    }

    companion object {
        /**
         * The \$ escape keeps the dollar sign literal instead of starting a string template.
         */
        val YEARLY_ACCESS_PREMIUM_SUBSCRIPTION =
            ProductInfo(SKU_YEARLY_ACCESS_PREMIUM_SUBSCRIPTION, "\$39.99", 39.99f, 39.99f)
        val WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION =
            ProductInfo(SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION, "\$6.99", 6.99f, 6.99f)
        val WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION_WITH_TRIAL =
            ProductInfo(SKU_WEEKLY_ACCESS_PREMIUM_SUBSCRIPTION_WITH_TRIAL, "\$6.99", 6.99f, 6.99f)
    }
}
