/*
 * Billing item built from a subscription and an optional id; only the id is stored.
 */
package app.billing.model

class SubscriptionInfo(
    subscription: Subscription,
    val id: String?
) : BillingItem()
