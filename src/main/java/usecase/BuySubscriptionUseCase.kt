package usecase

import android.app.Activity
import billing.PurchaseEvent
import com.cyridex.lib_billing.Subscription

/**
 * Buys a subscription through the store from the given screen.
 */
interface BuySubscriptionUseCase {
    suspend operator fun invoke(activity: Activity, subscription: Subscription): PurchaseEvent
}
