/*
 * Immutable UI state for the banner screen: the trial flags, three subscription offers and the
 * selected plan, all nullable with null defaults, plus the string resource id for the continue
 * button.
 */
package app.onboarding.banner

import androidx.annotation.StringRes
import app.billing.model.Subscription
import app.state.UiState

data class BannerState(
    val isTrialExpired: Boolean = false,
    val isTrialChecked: Boolean = false,
    val yearlyAccessSubscription: Subscription? = null,
    val weeklyAccessSubscription: Subscription? = null,
    val weeklyAccessSubscriptionWithTrial: Subscription? = null,
    val selectedPlan: Subscription? = null,
    @StringRes
    val continueButtonTextResId: Int = 2131886274
) : UiState
