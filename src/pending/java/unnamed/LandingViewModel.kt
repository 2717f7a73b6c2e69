/*
 * Drives a landing screen with create and library tabs. It logs opening analytics and feeds the
 * data source's events to a collector. Each user action becomes a state update, a one-off effect,
 * or background work on the injected dispatcher. State starts at the launch parameters' tab with
 * four feature cards and empty history. refresh starts access loading, pending-deletion cleanup
 * and a history reload, and feature taps pass an auth check before opening.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LandingViewModel(
    private val source: LandingDataSource,
    private val analytics: InteriumAnalytics,
    private val dispatcher: CoroutineDispatcher,
    private val launchParams: LandingLaunchParams,
    private val authGate: AuthStateProvider,
) : BaseViewModel<LandingViewModel.LandingState>() {

    /**
     * Keeps only the latest history reload, since refresh cancels the previous job before starting
     * another, so overlapping reloads do not race.
     */
    private var refreshJob: Job? = null

    /**
     * Concurrent set, because handleAction adds ids on the caller's thread while the retry
     * coroutine runs on the dispatcher.
     */
    private val retryingIds = ConcurrentHashMap.newKeySet<String>()

    init {
        // Logged once per view model instance, when it is created.
        analytics.logEvent("interium_open", "source" to launchParams.source)
        analytics.logEvent("chat_open", "chat_origin" to "interium")

        // Collection lives in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch(dispatcher) {
            source.events.collect(LandingEventCollector(this@LandingViewModel))
        }
    }

    /**
     * The tab comes from launchParams.tabIndex through LandingTab.fromIndex; history stays empty
     * until a refresh loads it.
     */
    override fun initialState(): LandingState = LandingState(
        selectedTab = LandingTab.fromIndex(launchParams.tabIndex),
        cards = listOf(
            FeatureCard(
                InteriumFeature.DESIGN,
                2131886088,
                2131231128,
                2131952129,
                2131952128,
            ),
            FeatureCard(
                InteriumFeature.OBJECT_REPLACE,
                2131886089,
                2131231129,
                2131952142,
                2131952139,
            ),
            FeatureCard(
                InteriumFeature.STAGING,
                2131886090,
                2131231130,
                2131952185,
                2131952184,
            ),
            FeatureCard(
                InteriumFeature.DECOR,
                2131886087,
                2131231127,
                2131952115,
                2131952114,
            ),
        ),
        historyItems = emptyList(),
    )

    fun handleAction(action: LandingAction) {
        when (action) {
            CloseClicked -> sendEffect(CloseLanding)
            // Sets the tab directly, without the library analytics event that TabSelected logs.
            OpenCreateTab -> mutableState.update { it.copy(selectedTab = LandingTab.CREATE) }
            OpenLibraryTab -> mutableState.update { it.copy(selectedTab = LandingTab.LIBRARY) }

            is HistoryItemReported -> {
                // An unknown feature id gives null, so only the analytics event is skipped; the
                // history is still trimmed.
                val category = landingCategoryFromId(action.featureId)
                category?.let { analytics.logEvent("interium_history_remove_after_report", "feature" to it.id) }
                viewModelScope.launch(dispatcher) { trimHistory(action) }
            }

            is DeleteHistoryItem -> viewModelScope.launch(dispatcher) { forceDeleteHistoryItem(action) }

            is RetryHistoryItem -> {
                analytics.logEvent("interium_history_retry")
                // Added before the launch, so the id is already in the set when the retry
                // coroutine starts.
                retryingIds.add(action.retryId)
                viewModelScope.launch(dispatcher) { retryForceDeleteItem(action) }
            }

            is HistoryItemClicked -> {
                val category = landingCategoryFromId(action.item.featureId)
                category?.let { analytics.logEvent("interium_history_item_tap", "feature" to it.id) }
                // Sent even when the feature id matched no category.
                sendEffect(OpenHistoryItem(action.item.id))
            }

            is FeatureClicked -> {
                val category = action.feature
                analytics.logEvent("interium_feature_tap", "feature" to category.id)

                // Signed-out users get an auth effect that carries the tapped feature and the
                // feature placement, instead of the feature itself.
                if (!authGate.isAuthorized()) {
                    sendEffect(
                        OpenAuth(
                            AuthNavSource(AuthNavSource.Placement.FEATURE_INTERIUM),
                            action.feature,
                        )
                    )
                } else {
                    sendEffect(OpenFeature(action.feature))
                }
            }

            is TabSelected -> {
                // Only choosing the library logs an event; choosing create just updates the state.
                if (action.tab == LandingTab.LIBRARY) {
                    analytics.logEvent("interium_history_open", "source" to "tab_library")
                }
                mutableState.update { it.copy(selectedTab = action.tab) }
            }
        }
    }

    /**
     * The first two launches are never cancelled by later refreshes; only the history reload is
     * replaced.
     */
    override fun refresh() {
        viewModelScope.launch(dispatcher) { loadFeatureAccessInternal() }
        viewModelScope.launch(dispatcher) { cleanupPendingDeletionsInternal() }

        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(dispatcher) { refreshHistoryInternal() }
    }

    data class LandingState(
        val selectedTab: LandingTab,
        val cards: List<FeatureCard>,
        val historyItems: List<HistoryItem>,
    ) : ViewState

    companion object {
        /**
         * Linear search by id over all entries; returns null when none matches.
         */
        private fun landingCategoryFromId(id: String): InteriumFeature? =
            InteriumFeature.entries.find { it.id == id }
    }
}
