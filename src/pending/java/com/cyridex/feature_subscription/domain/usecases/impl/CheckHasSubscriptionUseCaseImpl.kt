/*
 * Reduces the subscriptions lookup to a three-way answer: true or false from the loaded result's
 * hasSubscription flag, or null when the state is not known.
 */
package com.cyridex.feature_subscription.domain.usecases.impl

import billing.SubscriptionsResult
import usecases.CheckHasSubscriptionUseCase
import usecases.GetSubscriptionsUseCase

class CheckHasSubscriptionUseCaseImpl(
    private val getSubscriptionsUseCase: GetSubscriptionsUseCase
) : CheckHasSubscriptionUseCase {

    override suspend operator fun invoke(): Boolean? {
        val subscriptionsResult = getSubscriptionsUseCase()
        return when (subscriptionsResult) {
            is SubscriptionsResult.SubscriptionsLoaded -> {
                // An empty list gives null rather than false, so an empty load is treated the same
                // as a load error.
                if (subscriptionsResult.subscriptions.isNotEmpty()) {
                    subscriptionsResult.hasSubscription
                } else null
            }
            is SubscriptionsResult.SubscriptionsError -> null
        }
    }
}
