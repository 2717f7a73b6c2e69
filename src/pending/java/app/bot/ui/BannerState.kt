/*
 * Holds the subscription banner's view state: trial flags, the three offered plans, the chosen
 * plan and text resources for the button and description.
 */
package app.bot.ui

import androidx.annotation.StringRes
import app.mvi.base.ViewState
import products.ProductInfo

data class BannerState(
    val isTrialExpired: Boolean = false,
    val isTrialChecked: Boolean = false,
    val yearlyAccessSubscription: ProductInfo? = null,
    val weeklyAccessSubscription: ProductInfo? = null,
    val weeklyAccessSubscriptionWithTrial: ProductInfo? = null,
    val selectedPlan: ProductInfo? = null,
    @StringRes val continueButtonTextResId: Int = R.string.continue_subscription,
    @StringRes val subsDescriptionTextResId: Int = R.string.banner_description,
    val subsDescriptionArgs: List<Any> = emptyList(),
) : ViewState
