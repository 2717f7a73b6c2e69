package com.cyridex.lib_billing

import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * The store's subscriptions with their state for this user, or a failure to read them.
 */
sealed interface SubscriptionsResult {
    data class Success(
        val subscriptions: List<Subscription>,
        val subscriptionHistory: List<PurchaseHistoryRecord>?,
    ) : SubscriptionsResult {
        fun isSubscribed(): Boolean = subscriptions.any { it.state == Subscription.State.OWNED }
    }

    data object Failure : SubscriptionsResult
}
