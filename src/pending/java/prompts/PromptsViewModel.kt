/*
 * Keeps screen state for prompt selection: the favorites prompt tree, its category order,
 * subscription status and remaining free messages. State starts empty and non-pro. onExit starts
 * two IO coroutines in viewModelScope: one loads the tree once, and the other follows the free
 * message counter for as long as the scope lives.
 */
package prompts

import analytics9.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import assistant.favorites.AddFavoritePromptUseCase
import assistant.favorites.FavoritesPromptsTreeUseCase
import assistant.favorites.RemoveFavoritePromptUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import assistant.limits.FreeMessagesLimitTracker
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import domain.tasks.FreeMessagesCount
import app.subscription.SubscriptionChecker
import util.sync.ProPromptState

class PromptsViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val loadPromptsUseCase: FavoritesPromptsTreeUseCase,
    private val addToFavoritesUseCase: AddFavoritePromptUseCase,
    private val removeFromFavoritesUseCase: RemoveFavoritePromptUseCase,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val freeMessagesInteractor: FreeMessagesLimitTracker,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    private suspend fun loadPromptsTree() {
        val tree = loadPromptsUseCase.buildFavoritesTree()

        // Category ids are kept in the order the tree returns them.
        val order = tree.categories.map { it.id }
        updateState { copy(tree = tree, order = order) }
    }

    override fun createInitialState(): ViewState {
        // Until loading finishes, tree and order are null and the free count is zero with no
        // subscription.
        return AssistantSelectionViewState(
            tree = null,
            order = null,
            isPro = ProPromptState().apply { isPro = false },
            hasSubscription = false,
            freeMessageRemaining = FreeMessagesCount(0, false),
        )
    }

    override fun onExit() {
        viewModelScope.launch(dispatcherIo) {
            loadPromptsTree()
        }
        viewModelScope.launch(dispatcherIo) {
            // Each emitted count triggers a fresh subscription check, so the count and the flag
            // are stored together in one state update.
            freeMessagesInteractor.observeState().collect { value ->
                val hasSubscription = checkHasSubscriptionUseCase.check().hasBought()
                updateState { copy(hasSubscription = hasSubscription, freeMessageRemaining = FreeMessagesCount(value, hasSubscription)) }
            }
        }
    }
}
