/*
 * View model for the onboarding paywall steps. It builds its first state from whether the user has
 * a profile email, and exposes subscription banner state as a read-only StateFlow. It logs step
 * views to analytics and turns numeric step codes into completion effects sent through the base
 * view model. Exit work runs on the IO dispatcher inside viewModelScope.
 */
package onboarding.ui

import androidx.lifecycle.viewModelScope
import app.billing2.SubscriptionRefresher
import app.bot.ui.BannerState
import app.bot.ui.BannerViewModel
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import auth.HasProfileEmailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class OnboardingPaywallViewModel(
    private val analyticsAdapter: AnalyticsLogger,
    private val getGoogleSubscriptionsUseCase: SubscriptionRefresher,
    private val dispatcherIo: DispatcherIo,
    private val isUserLoggedInUseCase: HasProfileEmailUseCase,
) : BaseViewModel() {
    override fun createInitialState(): ViewState {
        // string resource id
        val title = 2132017366
        // selected is true only when no profile email is stored, so a signed-in user starts with
        // it false.
        val selected = !isUserLoggedInUseCase.hasProfileEmail()
        return OnboardingState(title, selected)
    }

    override fun onExit() {
        // Launching in viewModelScope ties the exit block to this view model, so it is cancelled
        // if the view model is cleared first.
        val viewModelScope = viewModelScope
        val dispatcherIo = dispatcherIo
        val onExitBlock = onExitBlock(this, null, 3)
        CoroutineLauncher.launch(viewModelScope, dispatcherIo, null, onExitBlock, 2)
    }

    /**
     * Starts with no active subscription and the yearly plan preselected, taken from the shared
     * BannerViewModel plans.
     */
    private val mutableBannerState = MutableStateFlow(
        BannerState(
            hasSubscription = false,
            yearlySubscription = BannerViewModel.yearlySubscription,
            weeklySubscription = BannerViewModel.weeklySubscription,
            weeklyTrialSubscription = BannerViewModel.weeklyTrialSubscription,
            selectedSubscription = BannerViewModel.yearlySubscription,
        ),
    )
    /**
     * Read-only view of the banner state, so only this class can replace it.
     */
    val bannerState: StateFlow<BannerState> = mutableBannerState.asStateFlow()

    fun trackStep(step: Int) {
        val params = arrayOf(
            "step" to step.toString(),
            "onboarding_id" to "002_native",
        )
        // Every call logs show_onboarding with the step and onboarding id. For step 1 a second
        // show_onboarding event with only the id follows, so step 1 yields two events and step 3
        // yields one.
        analyticsAdapter.logEvent("show_onboarding", *params)
        if (step == 1) {
            val firstStepParam = "onboarding_id" to "002_native"
            analyticsAdapter.logEventWithParam("show_onboarding", firstStepParam)
        }
    }

    fun dispatchAction(action: Int) {
        // Codes 1 to 6 map to one completion effect each. Any other code, such as 0 or 7, returns
        // before anything is sent.
        val effect = when (action) {
            1 -> StepOneCompleted
            2 -> StepTwoCompleted
            3 -> StepThreeCompleted
            4 -> StepFourCompleted
            5 -> StepFiveCompleted
            6 -> StepSixCompleted
            else -> return
        }
        sendAction(effect)
    }
}
