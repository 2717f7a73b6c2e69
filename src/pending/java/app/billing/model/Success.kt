/*
 * Successful billing result carrying the subscriptions and an optional purchase history.
 */
package app.billing.model

import com.cyridex.lib_billing.Subscription.State

data class Success(
    val subscriptions: List<Subscription>,
    val purchasesHistory: List<Any>?
) : BillingResult() {
    /**
     * Set once at construction: true when any subscription is OWNED, and false for an empty list.
     */
    val hasOwned: Boolean = subscriptions.any { it.state == State.OWNED }
}
