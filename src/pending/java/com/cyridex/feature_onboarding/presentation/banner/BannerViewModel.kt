/*
 * Holds the banner paywall's state and one-off actions on top of BaseViewModel. On init, it starts
 * subscription loading on the Default dispatcher. It defines three fixed subscription plans as
 * constants. BannerState keeps the loaded plans, the selected plan and the text resources for the
 * continue button and description. The sealed BannerAction set lists the events the fragment
 * reacts to: the premium dialog, opening a URL, closing, and purchase errors.
 */
package com.cyridex.feature_onboarding.presentation.banner

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_onboarding.R
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerAction
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel.BannerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerViewModel(
    val purchaseUseCase: PurchaseCallback,
    val analytics: Analytics,
    val router: Router,
    val appConfig: AppConfig,
) : BaseViewModel<BannerState, BannerAction>() {

    override fun initState(): BannerState = BannerState()

    /**
     * Runs off the main thread on Default, tied to viewModelScope, so the work is cancelled when
     * the view model is cleared.
     */
    override fun onInit() {
        viewModelScope.launch(Dispatchers.Default) {
            SubscriptionStateUpdater()
        }
    }

    /**
     * The two weekly plans have the same price and differ only in product id, so code that picks a
     * plan must go by id or trial flag, not by price.
     */
    companion object {
        val yearlySubscription = Subscription(
            subscriptionId = "chat.android.sub.1y_40",
            price = "$39.99",
            revenue = 39.99f,
            priceValue = 39.99f,
        )

        val weeklySubscription = Subscription(
            subscriptionId = "chat.android.sub.1w_7",
            price = "$6.99",
            revenue = 6.99f,
            priceValue = 6.99f,
        )

        val weeklyTrialSubscription = Subscription(
            subscriptionId = "chat.android.sub.1w3trial_7",
            price = "$6.99",
            revenue = 6.99f,
            priceValue = 6.99f,
        )
    }

    /**
     * The plans stay null until loaded. A null selectedPlan makes purchaseBanner return without
     * buying anything.
     */
    data class BannerState(
        val isWeeklyAccessTrialExpired: Boolean = false,

        val isTrialChecked: Boolean = false,

        val yearlyAccessSubscription: Subscription? = null,
        val weeklyAccessSubscription: Subscription? = null,
        val weeklyAccessSubscriptionWithTrial: Subscription? = null,

        val selectedPlan: Subscription? = null,

        val continueButtonTextResId: Int = R.string.free_trial_subs_btn,
        val subsDescriptionTextResId: Int = R.string.subs_description_with_trial,
        val subsDescriptionArgs: List<Any> = emptyList(),
    ) : ViewState

    /**
     * These are one-shot events delivered through sendAction, separate from the persistent state.
     */
    sealed class BannerAction : ViewAction {

        data object ShowPremiumDialogAction : BannerAction()

        data class OpenUrl(val uri: Uri) : BannerAction()

        data object CloseAction : BannerAction()

        data object PurchaseErrorAction : BannerAction()
    }

}
