/*
 * Holds the discovery dashboard state and starts its background work. createInitialState gives
 * empty lists, a banner step of -1, a zero free-message count and a hidden badge. onExit then
 * launches three coroutines in viewModelScope, and they run until the view model is cleared.
 * DashboardDiscoveryCollector reads this class's public dependencies and calls updateState from
 * outside, which is why those members are not private.
 */
package app.billing4

import androidx.lifecycle.viewModelScope
import app.analytics11.AnalyticsLogger
import app.content.AssistantPromptResolver
import app.feature.FeatureSwitcher
import app.system.ContextProvider
import app.language.SelectedLanguageProvider
import app.mvi.base.BaseViewModel
import app.subscription.SubscriptionChecker
import assistant.limits.FreeMessagesLimitTracker
import app.banners.FeatureBannersSource
import storage.KeyValueStorage
import domain.tasks.FreeMessagesCount
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

internal class DashboardDiscoveryViewModel(
    private val getDiscoveryAssistantsUseCase: AssistantPromptResolver,
    private val getFeatureBannerItemsUseCase: FeatureBannersSource,
    val checkHasSubscriptionUseCase: SubscriptionChecker,
    val freeMessagesInteractor: FreeMessagesLimitTracker,
    val analyticsAdapter: AnalyticsLogger,
    private val featureSwitcher: FeatureSwitcher,
    private val contextProvider: ContextProvider,
    private val getAppLanguageUseCase: SelectedLanguageProvider,
    val dashboardDiscoveryBannerStateHolder: DashboardDiscoveryBannerStateHolder,
    private val keyValueStorage: KeyValueStorage,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<DashboardDiscoveryAction, DashboardDiscoveryViewState>() {

    override fun createInitialState(): DashboardDiscoveryViewState {
        return DashboardDiscoveryViewState(
            featureItems = emptyList(),
            imageLabItems = emptyList(),
            assistantItems = emptyList(),
            featureBannerItems = emptyList(),
            featureBannerStep = -1,
            isFreeMessagesBadgeVisible = false,
            numberFreeMessages = FreeMessagesCount(0, false),
        )
    }

    override fun onExit() {
        // Item loading and the free-messages collection run in separate coroutines on
        // dispatcherIo. That way neither suspending call blocks the other.
        viewModelScope.launch(dispatcherIo) {
            observeDiscoveryItems()
        }
        viewModelScope.launch(dispatcherIo) {
            // Collector type 0 collects the free-messages interactor state.
            DashboardDiscoveryCollector(0, this@DashboardDiscoveryViewModel).invoke()
        }
        // No dispatcher is passed here, so collector type 1, the banner step, runs on
        // viewModelScope's default main dispatcher instead of dispatcherIo.
        viewModelScope.launch() {
            DashboardDiscoveryCollector(1, this@DashboardDiscoveryViewModel).invoke()
        }
    }
}
