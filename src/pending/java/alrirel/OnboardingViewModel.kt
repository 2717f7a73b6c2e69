/*
 * Manages onboarding state, starting from OnboardingInitialState and changing it by sending
 * actions to the base view model. On exit it runs on the IO dispatcher and checks whether the main
 * screen was reached, the subscription status, the sync result and the app theme. It sends one
 * action per check in a fixed order. loadOtherAlriRel sends the placement list when it is called.
 */
package alrirel

import androidx.lifecycle.viewModelScope
import app.chat2.ChatDataRepositoryProvider
import app.chat2.KeyValueStorageHolder
import app.mvi.base.BaseViewModel
import app.subscription.SubscriptionChecker
import analytics6.AnalyticsHolder
import apptheme.GetAppThemeUseCase
import app.collections.E_2
import com.cyridex.feature_html_banners.domain.Placement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import remoteconfig.FetchConfigUseCase
import remoteconfig.GetOnboardingVariantUseCase
import subscriptionsync.SyncSubscriptionsUseCase

class OnboardingViewModel(
    val analyticsAdapter: AnalyticsHolder,
    val fetchConfigUseCase: FetchConfigUseCase,
    val checkMainScreenReachedUseCase: KeyValueStorageHolder,
    val checkHasSubscriptionUseCase: SubscriptionChecker,
    val countChatsUseCase: ChatDataRepositoryProvider,
    val dispatcherIo: CoroutineDispatcher,
    val getOnboardingVariantUseCase: GetOnboardingVariantUseCase,
    val syncSubscriptionsUseCase: SyncSubscriptionsUseCase,
    val getAppThemeUseCase: GetAppThemeUseCase,
) : BaseViewModel<OnboardingUiState, AlriRelBaseViewModel>() {

    override fun createInitialState(): OnboardingUiState {
        return OnboardingInitialState
    }

    override fun onExit() {
        // The checks run one after another in a single coroutine, so a slow call delays every
        // later action. hasAnyActiveSubscription is called twice, once for each action that needs
        // it.
        viewModelScope.launch(dispatcherIo) {
            // haveSentMessages is true when countChats returns more than zero.
            sendAction(
                CheckMainScreenReached(
                    isAfterSubscriptionRestore = checkHasSubscriptionUseCase.hasAnyActiveSubscription(),
                    isAfterOnboardingMessage = checkMainScreenReachedUseCase.isMainScreenShown(),
                    haveSentMessages = countChatsUseCase.countChats() > 0,
                ),
            )
            sendAction(
                CheckHasSubscription(
                    hasSubscription = checkHasSubscriptionUseCase.hasAnyActiveSubscription(),
                ),
            )
            // hasRequiredPayment is true whenever syncSubscriptionsUseCase returns any non-null
            // value.
            sendAction(
                CheckOnboardingResult(
                    hasRequiredPayment = syncSubscriptionsUseCase() != null,
                ),
            )
            sendAction(GetTheme(theme = getAppThemeUseCase()))
        }
    }

    fun loadOtherAlriRel() {
        // The placements come from E_2.V, called with ONBOARDING_BANNER and every Placement entry.
        sendAction(
            LoadOtherAlriRel(
                placements = E_2.V(
                    Placement.ONBOARDING_BANNER,
                    Placement.entries,
                ),
            ),
        )
    }
}
