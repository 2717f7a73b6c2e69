package com.cyridex.feature_onboarding.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_onboarding.presentation.banner.BannerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Navigator
import unnamed.PurchaseInfo
import unnamed.ViewAction
import unnamed.ViewState

class OnboardingViewModel(
    private val analytics: Analytics,
    private val navigator: Navigator,
    private val dispatchers: CoroutineDispatcher,
    private val purchases: PurchaseInfo,
) : BaseViewModel() {
    /**
     * Seeded from the current subscription snapshot so the first frame is correct before the
     * stream in onStart emits.
     */
    override fun createViewState() = OnboardingViewState(
        isSignInButtonVisible = purchases.hasActiveSubscription.not(),
    )

    override fun onStart() {
        // The collector lives in viewModelScope until the view model is cleared, and keeps the
        // sign-in button hidden while a subscription is active.
        viewModelScope.launch(dispatchers) {
            purchases.hasActiveSubscriptionStream.collect { hasActiveSubscription ->
                updateViewState { copy(isSignInButtonVisible = hasActiveSubscription.not()) }
            }
        }
    }

    /**
     * The banner starts with the yearly plan selected and the trial unchecked.
     */
    private val mutableBannerState = MutableStateFlow(
        BannerViewModel.BannerState(
            isWeeklyAccessTrialExpired = false,
            isTrialChecked = false,
            yearlyAccessSubscription = BannerViewModel.yearlySubscription,
            weeklyAccessSubscription = BannerViewModel.weeklySubscription,
            weeklyAccessSubscriptionWithTrial = BannerViewModel.weeklyTrialSubscription,
            selectedPlan = BannerViewModel.yearlySubscription,
        )
    )
    val bannerState = mutableBannerState.asStateFlow()
    /**
     * Maps 1 to Ask, 2 to Solve, 3 to Use, 4 to Turn, 5 to Join and 6 to Banner. Any other value
     * is ignored. Auth and OpenUrl actions are not reachable from here.
     */
    fun navigate(direction: Int) {
        when (direction) {
            1 -> sendAction(OnboardingAction.NavigateToAskAction)
            2 -> sendAction(OnboardingAction.NavigateToSolveAction)
            3 -> sendAction(OnboardingAction.NavigateToUseAction)
            4 -> sendAction(OnboardingAction.NavigateToTurnAction)
            5 -> sendAction(OnboardingAction.NavigateToJoinAction)
            6 -> sendAction(OnboardingAction.NavigateToBannerAction)
        }
    }

    fun logShow(step: Int) {
        analytics.logEvent(
            "show_onboarding",
            "step" to step.toString(),
            "onboarding_id" to "002_native",
            "source" to "remote_config",
        )
        // Step 1 also logs a start event with the same onboarding_id, marking the beginning of the
        // flow.
        if (step == 1) {
            analytics.logStartEvent("show_onboarding", "onboarding_id" to "002_native")
        }
    }

    sealed class OnboardingAction : ViewAction {
        data object NavigateToAskAction : OnboardingAction()

        data class NavigateToAuthAction(val source: AuthNavSource) : OnboardingAction()

        data object NavigateToBannerAction : OnboardingAction()

        data object NavigateToJoinAction : OnboardingAction()

        data object NavigateToSolveAction : OnboardingAction()

        data object NavigateToTurnAction : OnboardingAction()

        data object NavigateToUseAction : OnboardingAction()

        data class OpenUrl(val uri: Uri) : OnboardingAction()
    }

    data class OnboardingViewState(
        // String resource of the continue button text.
        val continueButtonTextResId: Int = 2131951775,
        val isSignInButtonVisible: Boolean,
    ) : ViewState
}
