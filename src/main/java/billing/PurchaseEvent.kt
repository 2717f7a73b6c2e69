/*
 * Outcomes of buySubscription: bought (subscription, optional order id), cancelled, or failed.
 */
package billing

import com.cyridex.lib_billing.Subscription

/**
 * How a purchase flow ended.
 */
sealed interface PurchaseEvent {
    data class Purchased(val subscription: Subscription, val orderId: String?) : PurchaseEvent

    data object Cancelled : PurchaseEvent

    data object Error : PurchaseEvent
}
