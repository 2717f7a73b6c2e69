/*
 * Loads subscription products from the billing checker, picks three of them by exact id, and
 * writes a single BannerState. An Error result just ends the iteration with no wait, so the
 * checker is called again immediately. The function returns only after a Success.
 */
package unnamed

import com.cyridex.feature_onboarding.presentation.OnboardingViewModel
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerState

// Keeps requesting the subscription status until it loads, then publishes the banner state.
suspend fun OnboardingViewModel.collectSubscriptionBanner() {
    var loaded = false
    while (!loaded) {
        when (val state = billingSubscriptionChecker.loadSubscriptionStatus()) {
            is SubscriptionState.Success -> {
                val yearlySubscription = state.subscriptions.firstOrNull { subscription ->
                    subscription.subscriptionId == "chat.android.sub.1y_40"
                }

                val weeklySubscriptionWithTrial = state.subscriptions.firstOrNull { subscription ->
                    subscription.subscriptionId == "chat.android.sub.1w3trial_7"
                }
                val weeklySubscription = state.subscriptions.firstOrNull { subscription ->
                    subscription.subscriptionId == "chat.android.sub.1w_7"
                }

                // True only when the trial product is present and reports no trial period; a
                // missing product yields false.
                val weeklySubscriptionTrialExpired =
                    weeklySubscriptionWithTrial?.hasTrialPeriod == false

                // The yearly product fills two slots of the state, and the second argument is
                // always false.
                bannerState.value = BannerState(
                    weeklySubscriptionTrialExpired,
                    false,
                    yearlySubscription,
                    weeklySubscription,
                    weeklySubscriptionWithTrial,
                    yearlySubscription,
                )
                loaded = true
            }

            is SubscriptionState.Error -> Unit
        }
    }
}
