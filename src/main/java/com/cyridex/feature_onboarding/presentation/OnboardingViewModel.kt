package com.cyridex.feature_onboarding.presentation

import analytics.AnalyticsManager
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import usecase.GetGoogleSubscriptionsUseCase
import usecase.hasActiveSubscriptionStream

class OnboardingViewModel(
    private val analytics: AnalyticsManager,
    private val purchases: GetGoogleSubscriptionsUseCase,
    private val dispatchers: CoroutineDispatcher,
) : BaseViewModel<OnboardingViewModel.State, OnboardingViewModel.Action>() {

    override val initialState: State = State()

    override fun onLoad() {
        // The collector lives in viewModelScope until the view model is cleared, and keeps the
        // sign-in button hidden while a subscription is active.
        viewModelScope.launch(dispatchers) {
            purchases.hasActiveSubscriptionStream.collect { hasActiveSubscription ->
                reduceState { it.copy(isSignInButtonVisible = hasActiveSubscription.not()) }
            }
        }
    }

    /**
     * Each page shown is logged as its step, counted from 1.
     */
    fun onPageChanged(position: Int) = logShow(position + 1)

    fun onTermsClick() = sendAction(Action.OpenUrl(TERMS_URI))

    fun onPrivacyClick() = sendAction(Action.OpenUrl(PRIVACY_URI))

    /** The bonus count that the purchase page's label shows; nothing in the onboarding counts one yet. */
    val number = MutableSharedFlow<Int>()

    /** The purchase page, the last one, closed unbought: the onboarding ends on its paywall. */
    fun closeBanner() = sendAction(Action.NavigateToPaywall)

    /** The purchase page sold its plan: the premium dialog welcomes the buyer. */
    fun onPurchased() = sendAction(Action.ShowPremiumDialog)

    /** The premium dialog after a purchase closed: the onboarding ends on the main screen. */
    fun onPremiumDialogClosed() = sendAction(Action.NavigateToMainScreenAction)

    /**
     * Maps 1 to Ask, 2 to Solve, 3 to Use, 4 to Turn, 5 to Join and 6 to Banner. Any other value
     * is ignored. Auth and OpenUrl actions are not reachable from here.
     */
    fun navigate(direction: Int) {
        when (direction) {
            1 -> sendAction(Action.NavigateToAskAction)
            2 -> sendAction(Action.NavigateToSolveAction)
            3 -> sendAction(Action.NavigateToUseAction)
            4 -> sendAction(Action.NavigateToTurnAction)
            5 -> sendAction(Action.NavigateToJoinAction)
            6 -> sendAction(Action.NavigateToBannerAction)
        }
    }

    fun logShow(step: Int) {
        analytics.trackEvent(
            AnalyticsEvent("show_onboarding").apply {
                AnalyticsEvent.addProperty(this, "step", step.toString())
                AnalyticsEvent.addProperty(this, "onboarding_id", "002_native")
                AnalyticsEvent.addProperty(this, "source", "remote_config")
            },
        )
        // Step 1 also logs a start event with the same onboarding_id, marking the beginning of the
        // flow.
        if (step == 1) {
            analytics.trackEvent(
                AnalyticsEvent("start_show_onboarding").apply {
                    AnalyticsEvent.addProperty(this, "onboarding_id", "002_native")
                },
            )
        }
    }

    sealed class Action : BaseViewModel.Action {
        data object NavigateToAskAction : Action()

        data object NavigateToBannerAction : Action()

        data object NavigateToJoinAction : Action()

        data object NavigateToSolveAction : Action()

        data object NavigateToTurnAction : Action()

        data object NavigateToUseAction : Action()

        data object NavigateToMainScreenAction : Action()

        data object NavigateToPaywall : Action()

        data object ShowPremiumDialog : Action()

        data class OpenUrl(val url: Uri) : Action()
    }

    data class State(
        // String resource of the continue button text.
        val buttonText: Int = 2131951775,
        // Shown until the store reports an owned subscription.
        val isSignInButtonVisible: Boolean = true,
    ) : BaseViewModel.ViewState

    private companion object {
        val TERMS_URI: Uri = Uri.parse("https://company.example/chat_android/terms")
        val PRIVACY_URI: Uri = Uri.parse("https://company.example/chat_android/privacy")
    }
}
