/*
 * Holds main-screen navigation state as a stack of screens and turns chat-flow events and tab taps
 * into actions, analytics and background tasks. navigateTo pushes and onEnter pops, each editing
 * currentScreen and screenStack together and ending with redirectToDashboard, which starts
 * discovery work only while the dashboard is current. Feature events from handleEvent pass through
 * runIfAllowed and then requireSubscriptionOr, so a block runs at once only when both the
 * subscription check and the profile-email check pass. Otherwise the block travels inside a
 * navigation action. Startup work is launched on dispatcherIo from init.
 */
package app.banners

import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsEventLogger
import app.chat.flow.DeepLinkHandler
import app.chat.flow.MainScreenDependencies
import app.mvi.base.BaseViewModel
import app.subscription.SubscriptionChecker
import app.whatsnew.AnalyticsTracker
import assistant.limits.FreeMessagesLimitTracker
import auth.HasProfileEmailUseCase
import com.cyridex.feature_html_banners.domain.Placement
import config2.UserSettingsUseCase
import domain.tasks.FreeMessagesCount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import rating.AudioPlayer
import rating.AudioRecorder
import survey.BillingManager
import whatsnew.ChatFlow

class MainScreenViewModel(
    val configAdapter: UserSettingsUseCase,
    val analyticsAdapter: AnalyticsEventLogger,
    val saveMainScreenReachedUseCase: MainScreenDependencies,
    val freeMessagesInteractor: FreeMessagesLimitTracker,
    val checkHasSubscriptionUseCase: SubscriptionChecker,
    val checkWhatsNewRequiredUseCase: AnalyticsTracker,
    val checkSurveyDialogRequiredUseCase: BillingManager,
    val handleDeepLinkUseCase: DeepLinkHandler,
    val checkCustomRateDialogRequiredUseCase: AudioRecorder,
    val checkPlatformRateDialogRequiredUseCase: AudioPlayer,
    val dispatcherIo: CoroutineDispatcher,
    val isUserLoggedInUseCase: HasProfileEmailUseCase,
) : BaseViewModel<MainScreenViewState>() {

    /**
     * The stack starts with one entry equal to currentScreen, which onEnter relies on: with a
     * single entry there is nothing to pop.
     */
    override fun createInitialState(): MainScreenViewState {
        val screen = FactoryProduct.DASHBOARD_DISCOVERY
        return MainScreenViewState(
            currentScreen = screen,
            screenStack = listOf(screen),
            isFreeMessagesBadgeVisible = false,
            numberFreeMessages = FreeMessagesCount(0, false),
        )
    }

    init {

        viewModelScope.launch(
            dispatcherIo,
            block = MainScreenLaunchTask(this, null, 0)
        )

        viewModelScope.launch(
            dispatcherIo,
            block = MainScreenCheckTask(this, null, 0)
        )
    }

    override fun onEnter() {
        val state = getState().value
        // Pops only when a previous screen exists; for example the stack [DASHBOARD_DISCOVERY,
        // HISTORY] becomes [DASHBOARD_DISCOVERY] with DASHBOARD_DISCOVERY current, and
        // redirectToDashboard then launches discovery work.
        if (state.screenStack.size >= 2) {
            update {
                state.copy(
                    currentScreen = state.screenStack[state.screenStack.size - 2],
                    screenStack = state.screenStack.dropLast(1),
                )
            }
            redirectToDashboard()
        } else {
            // With one entry left nothing is popped, and the history chat navigation action is
            // sent instead.
            sendAction(NavigateToHistoryChatAction)
        }
    }

    override fun onExit() {
        redirectToDashboard()
        viewModelScope.launch(dispatcherIo, block = MainScreenCheckTask(this, null, 1))
    }

    fun navigateTo(screen: FactoryProduct): Boolean {
        // Re-selecting the current screen pushes nothing and returns false; non-adjacent repeats
        // are still pushed, so from the initial state the taps HISTORY, ASSISTANTS, HISTORY grow
        // the stack to four entries.
        if (getState().value.currentScreen == screen) {
            return false
        }
        update {
            copy(
                screenStack = screenStack + screen,
                currentScreen = screen,
            )
        }
        redirectToDashboard()
        return true
    }

    fun redirectToDashboard() {
        if (getState().value.currentScreen != FactoryProduct.DASHBOARD_DISCOVERY) {
            return
        }
        viewModelScope.launch(dispatcherIo, block = DashboardDiscoveryTask(this, null))
    }

    fun onTabSelected(destination: FactoryProduct) {
        // The tab_tap event is logged only when navigateTo actually changed the screen.
        if (navigateTo(destination)) {
            analyticsAdapter.logEvent(
                name = "tab_tap",
                "tab" to destination.analyticsName,
            )
        }
    }

    suspend fun handleEvent(event: ChatFlow) {
        when (event) {
            ChatFlow.GEMINI -> {
                runIfAllowed(Placement.GEMINI_25_PRO_SWITCH, BannerActionLambda(this, "whats_new", null, 2))
            }

            ChatFlow.IMAGE_UPLOAD -> uploadPhoto("whats_new")
            ChatFlow.GPT_04 -> runIfAllowed(Placement.GPT_04_MINI_SWITCH, HypeBannerLambda(this, null, 2))
            ChatFlow.CLAUDE -> {
                runIfAllowed(Placement.SONNET_SWITCH, HypeBannerLambda(this, null, 3))
            }

            ChatFlow.FREE_GEMINI -> {
                sendAction(NavigateWithSourceAction("whats_new"))
            }

            ChatFlow.VOICE_INPUT -> {
                sendAction(BringIntoViewHandle)
            }

            ChatFlow.ADVANCED_IMAGE_EDIT -> {
                sendAction(ScopeParameters)
            }

            ChatFlow.IMAGE_EFFECTS -> {
                sendAction(NavigateToAuthAction("settings", 0, NoOpLambda(1, null, 0)))
            }
        }
    }

    fun navigateWithSource(
        source: String,
        withVoiceInput: Boolean = false,
    ) {
        sendAction(
            NavigateToEmptyChatAction(
                withVoiceInput = withVoiceInput,
                requestSourceAnalytics = source,
            ),
        )
    }

    suspend fun uploadPhoto(source: String) {
        runIfAllowed(Placement.PHOTO_TRANSFORM, BannerActionLambda(this, source, null, 4))
    }

    suspend fun requireSubscriptionOr(
        requestCode: Int,
        block: suspend () -> Unit,
    ) {
        // Checks only for a profile email: without one the block is handed to the auth action with
        // the given request code, and with one it runs immediately.
        if (!isUserLoggedInUseCase.hasProfileEmail()) {
            sendAction(
                NavigateToAuthAction(
                    "pro_models",
                    requestCode,
                    block,
                ),
            )
        } else {
            block()
        }
    }

    suspend fun runIfAllowed(
        placement: Placement,
        block: suspend () -> Unit,
    ) {
        // Without a subscription the block is not run here but carried by the subscription action
        // for its placement; with one, it still goes through the profile-email check using request
        // code 0.
        if (!checkHasSubscriptionUseCase.hasSubscription()) {
            sendAction(
                NavigateToSubscriptionAction(
                    placement,
                    block,
                    true,
                ),
            )
        } else {
            requireSubscriptionOr(0, block)
        }
    }

}
