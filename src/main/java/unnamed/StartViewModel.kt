/*
 * Drives the start screen's state. On creation it logs an open event, sets credits visibility from
 * settings, and launches coroutines that copy styles and history into StartViewState while
 * refreshing styles and the coin balance. Style taps go through handleGenerate, which first waits
 * for a known balance and then either emits the requested action as an effect or hands it to
 * pendingAction.claim. When the credits paywall closes after a purchase, the action in
 * pendingAction is run again and its navigation result is kept in pendingResume until
 * clearPendingResume resets it.
 */
package unnamed

import analytics3.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.mvi.base.ViewAction
import app.mvi.base.ViewState
import app.network2.NetworkObserver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class StartViewModel(
    params: StartParams,
    private val styleRepository: StyleRepository,
    private val coinSource: CreditsSource,
    private val settings: Settings,
    private val connectivity: NetworkObserver,
    private val historyRepository: HistoryRepository,
    val analytics: AnalyticsTracker,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<StartViewModel.StartViewState, ViewAction>() {

    @Volatile
    private var started = false

    private var router: Job? = null

    /** Set while a style tap is being handled, so a second tap is dropped. */
    @Volatile
    var isActionInProgress = false

    /**
     * Holds a tap that found no credits; onStartScreenBannerResult reads and clears it in one
     * getAndSet, so it is replayed at most once.
     */
    val pendingAction = AtomicReference<(() -> ViewAction)?>(null)
    private val activeKeys = ConcurrentHashMap.newKeySet<Any>()
    private val cache = ConcurrentHashMap<Any, Any>()
    private val lastStyles = AtomicReference<List<VideoStyleUiModel>>(emptyList())

    init {
        analytics.logEvent("video_gen_open", "source" to params.source)

        // Applied before any of the coroutines below are launched.
        mutableState.update {
            it.copy(creditsVisible = settings.creditsEnabled())
        }

        // Each emission replaces the styles and clears stylesLoading, so the loading flag drops
        // with the first list, even an empty one.
        viewModelScope.launch(dispatcher) {
            styleRepository.observeStyles().collect { styles ->
                mutableState.update { it.copy(styles = styles, stylesLoading = false) }
            }
        }

        // The result of refreshStyles is ignored; state changes only through the observeStyles
        // collector above.
        viewModelScope.launch(dispatcher) {
            styleRepository.refreshStyles()
        }

        viewModelScope.launch(dispatcher) {
            historyRepository.observeHistory().collect { generations ->
                mutableState.update { it.copy(history = generations, historyLoaded = true) }
            }
        }

        // Until this load succeeds, creditsKnown stays false and handleGenerate has to wait for
        // it.
        viewModelScope.launch(dispatcher) {
            refreshCoins()
        }
    }

    override fun createInitialState(): StartViewState = StartViewState()

    override fun onInitialize() {
        // History reaches state only through the observeHistory collector started in init.
        viewModelScope.launch(dispatcher) {
            historyRepository.refreshHistory()
        }
    }

    /**
     * Returns whether the load succeeded; a failure leaves state as it was, so creditsKnown stays
     * false if no earlier load succeeded.
     */
    suspend fun refreshCoins(): Boolean {
        val result = coinSource.loadHistory()
        result.onSuccess { balance ->
            mutableState.update {
                it.copy(
                    coins = balance.coins,
                    creditsKnown = true
                )
            }
        }
        return result.isSuccess
    }

    suspend fun handleGenerate(action: () -> ViewAction) {
        if (!state.value.creditsKnown) {
            if (!connectivity.isOnline) {
                postEffect(GenerationError.InsufficientCredits)
                return
            }

            // Gives the coin balance up to three seconds to become known.
            val success = withTimeoutOrNull(3000L) {
                // Returns once the current or any later state has creditsKnown set; if the limit
                // passes, withTimeoutOrNull yields null, which the check below treats as failure.
                state.first { it.creditsKnown }
                true
            }

            if (success != true) {
                postEffect(GenerationError.InsufficientCredits)
                return
            }
        }

        // Example: with 0 coins while online, the action goes to pendingAction.claim and
        // GenerationFailed is posted only if that returns true; with 3 coins, the action's result
        // is posted at once. A negative balance takes the zero path.
        if (state.value.coins <= 0) {
            if (!connectivity.isOnline) {
                postEffect(GenerationError.InsufficientCredits)
            } else {
                if (pendingAction.claim(action)) {
                    postEffect(GenerationError.GenerationFailed)
                }
            }
        } else {
            postEffect(action())
        }
    }

    fun onChooseStyleClicked() {
        // Launched because handleGenerate may suspend for up to three seconds.
        viewModelScope.launch(dispatcher) { handleGenerate { ChooseStyle } }
    }

    fun onCreditBadgeClicked() {
        postEffect(OpenCreditsBanner)
    }

    fun onLoginResult(success: Boolean) {
        if (success) viewModelScope.launch(dispatcher) { refreshCoins() }
    }

    /**
     * The credits paywall closed: after a purchase the balance is read again, and the tap that
     * found no credits is replayed through pendingResume.
     */
    fun onStartScreenBannerResult(purchased: Boolean) {
        // Cleared before purchased is checked, so closing the paywall without buying also drops
        // the stored tap.
        val action = pendingAction.getAndSet(null)
        if (!purchased || action == null) return
        viewModelScope.launch(dispatcher) {
            // Set only when the re-read succeeds with a positive balance; a result that is not a
            // NavigationCommand leaves pendingResume null.
            if (refreshCoins() && state.value.coins > 0) {
                mutableState.update { it.copy(pendingResume = action() as? NavigationCommand) }
            }
        }
    }

    fun clearPendingResume() {
        mutableState.update { it.copy(pendingResume = null) }
    }

    /**
     * coins stays 0 until refreshCoins first succeeds, which is why handleGenerate waits for
     * creditsKnown before reading coins.
     */
    data class StartViewState(
        val styles: List<VideoStyleUiModel> = emptyList(),
        val history: List<GenerationHistory> = emptyList(),
        val coins: Int = 0,
        val creditsVisible: Boolean = false,
        val creditsKnown: Boolean = false,
        val stylesLoading: Boolean = true,
        val historyLoaded: Boolean = false,
        val pendingResume: NavigationCommand? = null,
    ) : ViewState
}
