/*
 * Fetches subscription status through the view model's router, which must be a
 * BillingSubscriptionChecker or the cast throws. On success it replaces the banner state with the
 * main, trial and fallback products, each picked by id. Any other status leaves the state as it
 * was.
 */
package com.cyridex.feature_onboarding.presentation.banner

import kotlinx.coroutines.flow.update
import unnamed.BillingSubscriptionChecker
import unnamed.SubscriptionState

internal suspend fun BannerViewModel.SubscriptionStateUpdater() {
    val subscriptionState = (router as BillingSubscriptionChecker).loadSubscriptionStatus()
    if (subscriptionState is SubscriptionState.Success) {
        val subscriptions = subscriptionState.subscriptions
        val mainSubscription =
            subscriptions.firstOrNull { it.subscriptionId == "chat.android.sub.1y_40" }
        // firstOrNull yields null when the id is missing, so that slot of the new state is null.
        val trialSubscription =
            subscriptions.firstOrNull { it.subscriptionId == "chat.android.sub.1w3trial_7" }
        val fallbackSubscription =
            subscriptions.firstOrNull { it.subscriptionId == "chat.android.sub.1w_7" }

        stateFlow().update {
            BannerViewModel.BannerState(
                isTrialShown = trialSubscription != null && !trialSubscription.hasTrialPeriod,
                canShowPriceScrubbing = false,
                main = mainSubscription,
                fallback = fallbackSubscription,
                trial = trialSubscription,
                defaultMain = mainSubscription
            )
        }
    }
}
