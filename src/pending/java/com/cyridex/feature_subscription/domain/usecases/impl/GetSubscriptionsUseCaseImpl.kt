/*
 * Fetches the user's subscriptions from the billing manager, reports the outcome, and returns it
 * unchanged. A loaded result sends a subscription event tagged pro or free according to
 * hasSubscription. An error makes one call with a fixed message instead.
 */
package com.cyridex.feature_subscription.domain.usecases.impl

import analytics.AnalyticsAdapter
import billing.BillingManager
import billing.SubscriptionsResult
import events.SubscriptionEvent
import usecases.GetSubscriptionsUseCase

class GetSubscriptionsUseCaseImpl(
    private val billingManager: BillingManager,
    private val analyticsAdapter: AnalyticsAdapter
) : GetSubscriptionsUseCase {

    override suspend operator fun invoke(): SubscriptionsResult {
        val userSubscriptions = billingManager.getSubscriptions()
        when (userSubscriptions) {
            is SubscriptionsResult.SubscriptionsLoaded -> {
                // An empty loaded list is still tracked, as free unless the flag is set.
                analyticsAdapter.productAnalytics.track(
                    SubscriptionEvent(
                        "Subscription",
                        if (userSubscriptions.hasSubscription) "pro" else "free"
                    )
                )
            }

            is SubscriptionsResult.SubscriptionsError -> {
                kd.a_2.a.c("Error loading subscriptions")
            }
        }
        return userSubscriptions
    }
}
