/*
 * Backs the app's main screen by keeping the selected tab and a back stack of visited tabs in the
 * view state, and by sending one-shot navigation and dialog actions through sendAction.
 * selectScreen pushes tabs onto the stack and onBackPressed pops them. Returning to the dashboard,
 * or dismissing the promo, runs a rating-dialog check. Entries from the what's new sheet are
 * mapped to navigation actions with analytics source names. Subscription-gated features either run
 * their callback at once or send it to the subscription screen with the action. The init block
 * runs once per instance to record that onboarding is done.
 */
package com.cyridex.feature_main_screen.presentation

import analytics3.AnalyticsTracker
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.chat.flow.DeepLinkHandler
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_router.features.ControllableFeature
import unnamed.ChatModelCatalogueLoader
import unnamed.FirstShowTracker
import unnamed.FirstShowTrackerImpl
import unnamed.PlatformRateResult
import unnamed.PreferenceKey
import storageimpl.KeyValueStorageImpl
import unnamed.PromoSource
import unnamed.RateDialogResult
import unnamed.RatingsInteractor
import unnamed.WhatsNewItem
import subscription.CheckHasSubscriptionUseCase
import whatsnew.CheckWhatsNewRequiredUseCase
import com.cyridex.survey.domain.SurveyInteractor

/**
 * The type arguments bind this view model to the view state and the action set that are declared
 * inside it.
 */
class MainScreenViewModel(
    val firstShowTracker: FirstShowTracker,
    val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    val promptChecker: ChatModelCatalogueLoader,
    val ratingsInteractor: RatingsInteractor,
    val analyticsTracker: AnalyticsTracker,
    val mainDispatcher: CoroutineDispatcher,
    val checkWhatsNewRequiredUseCase: CheckWhatsNewRequiredUseCase,
    val handleDeepLinkUseCase: DeepLinkHandler,
    val surveyInteractor: SurveyInteractor,
) : BaseViewModel<MainScreenViewModel.MainScreenViewState, MainScreenViewModel.MainScreenAction>() {

    var counters: Pair<Int, Int> = Pair(0, 0)

    init {
        // This runs on mainDispatcher when the instance is created, before any of the public
        // methods below can be called.
        viewModelScope.launch(mainDispatcher) {
            // Marks onboarding as passed and logs the first main screen show of the first session
            val tracker = firstShowTracker as FirstShowTrackerImpl
            // This cast and the one above require firstShowTracker to be a FirstShowTrackerImpl
            // whose preferences is a KeyValueStorageImpl. Any other implementation throws
            // ClassCastException inside this coroutine.
            val preferences = tracker.preferences as KeyValueStorageImpl
            // The flag is written as true on every construction, so repeated runs leave it
            // unchanged.
            preferences.putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)

            // The event is logged on every construction while the stored session counter equals 1,
            // not only on the first one.
            if (preferences.getLong(PreferenceKey.SESSION) == 1L) {
                tracker.analytics.logEvent("main_screen_first_show")
            }
        }

    }

    /**
     * A new default state is built each time this is read: the dashboard tab, a stack of just
     * [DASHBOARD] and both flags false.
     */
    override val initialState: MainScreenViewState
        get() = MainScreenViewState()

    /** The main screen shown: the what's new sheet opens when there is news since the last session, else the survey when it is due. */
    fun onStarted() {
        viewModelScope.launch(mainDispatcher) { onWhatsNewCheck() }
    }

    /**
     * Bottom-item animation is switched off first. The rating check that follows does nothing
     * unless the current tab is the dashboard.
     */
    fun dismissPromo() {
        reduceState {
            it.copy(
                animateBottomItems = false,
            )
        }

        onDashboardDiscoveryShown()
    }

    fun handleWhatsNewItem(item: WhatsNewItem) {
        // For an item whose analyticsName is "x", this gives "whats_new-x". Only the TRANSLATOR
        // and INTERIUM branches use it.
        val sourceName = "whats_new-${item.analyticsName}"

        // This uses the item's feature name when the item has a feature, and falls back to
        // analyticsName otherwise. For example, a feature of TRANSLATOR gives "translator". Only
        // the WEB_VERSION branch sends it.
        val authNavSource = AuthNavSource(
            AuthNavSource.Placement.WHATS_NEW,
            item.feature?.toSourceName() ?: item.analyticsName,
        )

        when (item) {
            WhatsNewItem.LIGHT_THEME -> {
                sendAction(MainScreenAction.NavigateToAppThemeAction)
            }

            WhatsNewItem.WEB_VERSION -> {
                sendAction(
                    MainScreenAction.NavigateToAuthAction(
                        source = authNavSource,
                    )
                )
            }

            WhatsNewItem.TRANSLATOR -> {
                sendAction(MainScreenAction.NavigateToTranslatorChatAction(sourceName))
            }

            WhatsNewItem.INTERIUM -> {
                sendAction(MainScreenAction.NavigateToInteriumAction(sourceName))
            }

            WhatsNewItem.WIDGETS -> {
                sendAction(MainScreenAction.NavigateToWidgetAction)
            }

            WhatsNewItem.TRANSFORM_IMAGE -> {
                // This is routed through navigateByFeature, so the creative lab action carries
                // PromoSource.WHATS_NEW_TRANSFORM's source string.
                navigateByFeature(promo = PromoSource.WHATS_NEW_TRANSFORM)
            }

            WhatsNewItem.VIDEO_GEN -> {
                // This branch uses a fixed source and ignores sourceName.
                sendAction(MainScreenAction.NavigateToVideoGenAction("whats_new"))
            }
        }
    }

    /** Back goes to the tab shown before this one, which runs the dashboard's rating check; on the first tab it quits. */
    override fun onBackPressed() {
        val stack = viewState.value.screenStack
        if (stack.size >= 2) {
            // Example: the stack [DASHBOARD, A, B] becomes [DASHBOARD, A] with A current. The
            // previous entry is read inside the reducer, so it comes from the same state that gets
            // trimmed.
            reduceState { it.copy(currentScreen = it.screenStack[it.screenStack.size - 2], screenStack = it.screenStack.dropLast(1)) }
            // The call returns at once unless the restored tab is the dashboard.
            onDashboardDiscoveryShown()
        } else {
            // The stack starts as [DASHBOARD] and only grows through selectScreen, so this is
            // reached on the first tab.
            sendAction(MainScreenAction.QuitAction)
        }
    }

    fun onDashboardDiscoveryShown() {
        // The state is checked before the coroutine starts, so a tab switch made after this point
        // does not stop the check.
        if (viewState.value.currentScreen != Screen.DASHBOARD) {
            return
        }

        viewModelScope.launch(mainDispatcher) {
            // fold takes two paths. A dialog result sends the matching dialog action, with Cancel
            // sending nothing. The no-dialog path logs that no promo was shown now and asks for
            // prompts without forcing a reload.
            ratingsInteractor.checkRatingIsAvailable()
                .fold(
                    onRateDialogResult = {
                        when (it) {
                            is RateDialogResult.Cancel -> {

                            }

                            is RateDialogResult.Custom -> {
                                sendAction(MainScreenAction.ShowCustomRateDialogAction(it))
                            }

                            is RateDialogResult.Platform -> {
                                sendAction(MainScreenAction.ShowPlatformRateDialogAction(it))
                            }
                        }
                    },
                    onNoDialog = {
                        analyticsTracker.logPromoScheduleResult(isShownNow = false)
                        promptChecker.getPrompts(force = false)
                    },
                )
        }
    }

    fun navigateByFeature(promo: PromoSource) {
        // Only promo.source is forwarded, so any other fields of the PromoSource are not used
        // here.
        sendAction(MainScreenAction.NavigateToCreativeLabAction(source = promo.source))
    }

    fun selectScreen(screen: Screen): Boolean {
        // Selecting the current tab again is a no-op, and the false result tells the caller that
        // nothing changed.
        if (viewState.value.currentScreen == screen) {
            return false
        }

        reduceState {
            it.copy(
                currentScreen = screen,
                screenStack = it.screenStack + screen,
            )
        }

        return true
    }

    fun navigateToEmptyChat(withVoiceInput: Boolean = false, source: String) {
        // The other flags of the action stay false and categoryId keeps its default.
        sendAction(
            MainScreenAction.NavigateToEmptyChatAction(
                withVoiceInput = withVoiceInput,
                source = source,
            )
        )
    }

    /** Opens a stored chat from [source] (the history's or a link's chat). */
    fun openHistoryChat(chatId: String, source: String) =
        sendAction(MainScreenAction.NavigateToHistoryChatAction(chatId, source))

    /**
     * This is the same gate as checkSubscriptionAndNavigate, except that cancelling the
     * subscription screen does nothing.
     */
    suspend fun checkAndNavigateToSubscription(
        placement: Placement,
        source: AuthNavSource,
        onSuccess: suspend () -> Unit,
    ) {
        checkSubscriptionAndNavigate(
            placement = placement,
            authNavSource = source,
            onCancel = { },
            onSuccess = onSuccess,
        )
    }

    suspend fun checkSubscriptionAndNavigate(
        placement: Placement,
        authNavSource: AuthNavSource,
        onCancel: suspend () -> Unit,
        onSuccess: suspend () -> Unit,
    ) = when {
        // When the use case returns true, onSuccess runs in the caller's coroutine before this
        // returns. Otherwise both callbacks are handed to the subscription action for its receiver
        // to invoke later.
        checkHasSubscriptionUseCase() -> onSuccess()
        else -> sendAction(
            MainScreenAction.NavigateToSubscriptionAction(
                placement = placement,
                onSuccess = onSuccess,
                authNavSource = authNavSource,
                onCancel = onCancel,
            )
        )
    }

    /**
     * This extension is declared inside the view model, so it can only be called within this
     * class's scope. handleWhatsNewItem uses it to name the auth source.
     */
    fun ControllableFeature.toSourceName(): String = when (this) {
        ControllableFeature.TRANSLATOR -> "translator"
        ControllableFeature.CREATIVE_STUDIO -> "creative_studio"
        ControllableFeature.DEEP_RESEARCH -> "sonar_deep_research"
        ControllableFeature.INTERIUM -> "interium"
        ControllableFeature.VIDEO_GEN -> "video_gen"
        ControllableFeature.YOUTUBE_SUMMARY -> "youtube"
        ControllableFeature.DOC_MASTER -> "docmaster"
        ControllableFeature.PHOTO_TRANSFORM -> "pic_transform"
        ControllableFeature.WEB_SEARCH -> "sonar"
        ControllableFeature.IMAGE_UPLOAD -> "image_upload"
        ControllableFeature.IMAGE_GENERATION -> "image_generation"
        ControllableFeature.IMAGE_PRO_SETTINGS -> "image_pro_settings"
        ControllableFeature.URL_MASTER -> "url_master"
    }

    /**
     * screenStack always ends with currentScreen after selectScreen or onBackPressed, because both
     * of them update the two fields together.
     */
    data class MainScreenViewState(
        val currentScreen: Screen = Screen.DASHBOARD,
        val animateBottomItems: Boolean = false,
        val screenStack: List<Screen> = listOf(Screen.DASHBOARD),
        val isPromoEventRequested: Boolean = false,
    ) : BaseViewModel.ViewState

    /**
     * These are one-shot events delivered through sendAction rather than held in the view state.
     */
    sealed class MainScreenAction : BaseViewModel.Action {
        data class NavigateToAuthAction(
            val source: AuthNavSource,
            @StringRes val descriptionRes: Int = 0,
            val task: suspend () -> Unit = { },
        ) : MainScreenAction()

        data class NavigateToAssistantChatAction(
            val assistantPrompt: AssistantPrompt,
            val source: String,
        ) : MainScreenAction()

        /**
         * Because the callbacks are suspend lambdas in a data class, equality between two
         * instances depends on the lambdas' identity.
         */
        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val onSuccess: suspend () -> Unit = { },
            val authNavSource: AuthNavSource? = null,
            val onCancel: suspend () -> Unit = { },
        ) : MainScreenAction()

        data class NavigateToDocMasterAction(val source: String) : MainScreenAction()

        data class NavigateToImageUploadAction(val source: String) : MainScreenAction()

        data class NavigateToYoutubeUploadAction(val source: String) : MainScreenAction()

        data class NavigateToUrlMasterAction(val source: String) : MainScreenAction()

        data class NavigateToCreativeLabAction(val source: String) : MainScreenAction()

        data class NavigateToHistoryChatAction(
            val chatId: String,
            val source: String,
        ) : MainScreenAction()

        data class NavigateToFileChatAction(
            val textId: String,
            val source: String,
        ) : MainScreenAction()

        data class NavigateToEmptyChatAction(
            val withVoiceInput: Boolean = false,
            val withToolsOpened: Boolean = false,
            val withCategoryOpened: Boolean = false,
            val withDeepResearch: Boolean = false,
            val categoryId: Long = -1L,
            val source: String,
        ) : MainScreenAction()

        data class NavigateToInteriumAction(val source: String) : MainScreenAction()

        data class NavigateToTextRecognitionAction(val imageUri: Uri, val prompt: Prompt? = null) : MainScreenAction()

        data class NavigateToVideoGenAction(val source: String) : MainScreenAction()

        data class NavigateToTranslatorChatAction(val source: String) : MainScreenAction()

        data object NavigateToWhatsNewAction : MainScreenAction()

        data object NavigateToSurveyAction : MainScreenAction()

        data object NavigateToSettingsAction : MainScreenAction()

        data object NavigateToWidgetAction : MainScreenAction()

        data object NavigateToAppThemeAction : MainScreenAction()

        data class ShowErrorAction(@StringRes val messageRes: Int) : MainScreenAction()

        data class ShowPlatformRateDialogAction(val result: PlatformRateResult) : MainScreenAction()

        /**
         * The parameter is nullable, although onDashboardDiscoveryShown only sends the non-null
         * Custom result.
         */
        data class ShowCustomRateDialogAction(val result: RateDialogResult?) : MainScreenAction()

        /**
         * onBackPressed sends this when the stack holds fewer than two tabs.
         */
        data object QuitAction : MainScreenAction()
    }
}
