/*
 * Refreshes the view model's subscription state. A load error, or a list with no active
 * subscription, sets subscribed to false.
 */
package com.cyridex.feature_subscription.presentation

import billing.SubscriptionsResult

suspend fun BaseSubscriptionViewModel<*, *>.loadSubscriptions() {
    val userSubscriptionsResult = getSubscriptionsUseCase()
    when (userSubscriptionsResult) {
        is SubscriptionsResult.SubscriptionsLoaded -> {
            // An active subscription leaves the current subscribed value untouched, so this never
            // sets it to true.
            if (!hasActiveSubscription(userSubscriptionsResult.subscriptions)) {
                setSubscribed(false)
            }
        }
        is SubscriptionsResult.SubscriptionsError -> setSubscribed(false)
    }
}
