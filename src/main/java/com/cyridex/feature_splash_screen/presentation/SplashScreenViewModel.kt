/*
 * Decides where the app goes after the splash screen and tells the screen through actions sent
 * with sendAction. On load it reports the chat count and a splash-loaded event, waits a bounded
 * time for the config fetch, syncs subscriptions, and then sends one navigation action.
 * Subscribers go to the main screen. Users who never reached it get onboarding by variant, and
 * everyone else goes to the main screen. Requests to preload every HtmlType except ONBOARDING ride
 * along with most routes, and trackConfiguration separately reports theme, font scale and display
 * scale.
 */
package com.cyridex.feature_splash_screen.presentation

import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.lifecycle.viewModelScope
import chatusecases.CountChatsUseCase
import com.cyridex.feature_splash_screen.analytics.AnalyticsAdapter
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import com.cyridex.lib_base.presentation.BaseViewModel
import domain.CheckMainScreenReachedUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import subscription.CheckHasSubscriptionUseCase
import usecase.FetchConfigUseCase
import usecase.GetOnboardingVariantUseCase
import usecase.SyncSubscriptionsUseCase

class SplashScreenViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val fetchConfigUseCase: FetchConfigUseCase,
    private val checkMainScreenReachedUseCase: CheckMainScreenReachedUseCase,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val countChatsUseCase: CountChatsUseCase,
    private val dispatcherIo: CoroutineDispatcher,
    private val getOnboardingVariantUseCase: GetOnboardingVariantUseCase,
    private val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
) : BaseViewModel<SplashScreenViewModel.InitialState, SplashScreenViewModel.Action>() {

    override fun onLoad() {
        super.onLoad()

        // All steps run in order in one coroutine on the injected dispatcher, so the subscription
        // check starts only after the sync call has returned.
        viewModelScope.launch(dispatcherIo) {
            with(analyticsAdapter) {
                trackChatsCount(countChatsUseCase())
                trackSplashScreenLoaded()
            }

            // A config fetch that hangs is given up after 7000 ms; the defaults stand and the
            // routing below goes on.
            withTimeoutOrNull(SPLASH_TIMEOUT_MS) {
                fetchConfigUseCase()
            }

            syncSubscriptionsUseCase()

            // Branch order matters: a subscription sends the user to the main screen even if the
            // main screen was never reached before.
            when {
                checkHasSubscriptionUseCase() -> sendAction(Action.NavigateToMainScreenAction)
                !checkMainScreenReachedUseCase() -> {
                    val onboardingVariant = getOnboardingVariantUseCase()

                    // Variant 0 shows the HTML banner and leaves preloading to openHtmlOnboarding;
                    // any other variant navigates to onboarding and then requests the preload.
                    if (onboardingVariant == 0) {
                        sendAction(Action.LoadOnboardingHtmlBanner)
                    } else {
                        sendAction(Action.NavigateToOnboardingAction)
                        loadOtherAlriRel()
                    }
                }

                else -> {
                    // Here the preload is requested before navigating, the reverse of the
                    // onboarding branch.
                    loadOtherAlriRel()
                    sendAction(Action.NavigateToMainScreenAction)
                }
            }
        }
    }

    fun loadOtherAlriRel() {
        // The list subtraction keeps enum order and drops only ONBOARDING, since that page is
        // handled by its own action.
        sendAction(Action.LoadOtherAlriRel(HtmlType.entries - HtmlType.ONBOARDING))
    }

    override val initialState: InitialState = InitialState

    fun trackConfiguration(configuration: Configuration) {
        // Masking keeps only the night-mode bits, so other uiMode flags don't affect the result;
        // an unknown value is reported with its number.
        val theme = when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> "light"
            Configuration.UI_MODE_NIGHT_YES -> "dark"
            Configuration.UI_MODE_NIGHT_UNDEFINED -> "undefined"
            else -> "unexpected_value_${configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        }

        val fontScale = configuration.fontScale
        // Current density over the device's stable density gives the user's display-size scaling,
        // e.g. 480 / 420 ≈ 1.14 after enlarging display size.
        val displayScale = configuration.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
        analyticsAdapter.sendConfiguration(
            theme = theme,
            fontScale = fontScale,
            displayScale = displayScale,
        )
    }

    /**
     * Requests the preload of the other HTML pages before navigating to HTML onboarding.
     */
    fun openHtmlOnboarding() {
        loadOtherAlriRel()
        sendAction(Action.NavigateToHtmlOnboardingAction)
    }

    companion object {
        const val SPLASH_TIMEOUT_MS = 7000L
        const val MAX_SPLASH_DURATION_MS = 10_000L
    }

    sealed class Action : BaseViewModel.Action {
        data object LoadOnboardingHtmlBanner : Action()
        data class LoadOtherAlriRel(val htmlTypes: List<HtmlType>) : Action()
        data object NavigateToMainScreenAction : Action()
        data object NavigateToOnboardingAction : Action()
        data object NavigateToHtmlOnboardingAction : Action()
    }

    object InitialState : BaseViewModel.ViewState
}
