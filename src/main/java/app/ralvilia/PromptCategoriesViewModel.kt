/*
 * Runs two independent IO coroutines when onLoad is called: one loads the prompt tree with
 * favourite flags, the other decides whether the premium banner shows. Each writes only its own
 * fields through reduceState. After every reload, the chosen category is kept if it still exists.
 * Category clicks update that choice, ask the list to scroll to the top and send a scroll action
 * for the strip. Prompt clicks send a navigation action. Favourite toggles add or remove the
 * prompt, then reload the whole tree so the flags are current.
 */
package app.ralvilia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsTracker
import app.feature.items.CategoryItem
import app.feature.items.Item
import app.feature.items.PromptItem
import app.prompts.list.NavigateToChatAction
import app.prompts.list.PromptsViewState
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_prompts.model.Category
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import observable.ObservableValue
import premiumbanner.CheckPremiumBannerRequiredUseCase
import prompts.ScrollToPositionAction

class PromptCategoriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsAdapter: AnalyticsTracker,
    private val loadPromptsUseCase: GetPromptsWithFavoritesUseCase,
    private val addToFavoritesUseCase: AddFavoritePromptUseCase,
    private val removeFromFavoritesUseCase: RemoveFavoritePromptUseCase,
    private val checkPremiumBannerRequiredUseCase: CheckPremiumBannerRequiredUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<PromptsViewState, BaseViewModel.Action>() {
    /**
     * The selectedCategoryId from the saved arguments is used only while the state has no
     * selection of its own.
     */
    private val args = PromptsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override val initialState = PromptsViewState(null, null, false, ObservableValue(false))

    override fun onLoad() {
        // The two launches are not ordered, so the banner flag and the tree can reach the state in
        // either order.
        viewModelScope.launch(dispatcherIo) {
            loadData()
        }
        viewModelScope.launch(dispatcherIo) {
            val premiumBannerVisible = checkPremiumBannerRequiredUseCase()
            reduceState { it.copy(premiumBannerVisible = premiumBannerVisible) }
        }
    }

    private suspend fun loadData() {
        // For example, if the tree holds categories 4 and 7 and the state already holds 7, 7
        // stays; if the state holds 9 and no argument matches, 4 is chosen.
        val promptsTree = loadPromptsUseCase.getPromptsTree()
        val categories = promptsTree.promptsTree.categories
        val categoryIds = categories.map(Category::id)
        reduceState {
            it.copy(
                promptsTreeResult = promptsTree,
                // Keep the chosen category when it still exists, else the requested one, else the
                // first one.
                selectedCategoryId = (it.selectedCategoryId ?: args.selectedCategoryId).takeIf { id -> id in categoryIds }
                    ?: categories.firstOrNull()?.id,
            )
        }
    }

    /** The chosen category's prompts are shown from the top, and the strip brings the category into view. */
    fun onCategorySelected(category: CategoryItem) {
        reduceState { it.copy(selectedCategoryId = category.id, scrollTop = ObservableValue(true)) }
        // The state is read after the reduceState call; indexOfFirst gives -1 when no category in
        // the state's list has this id.
        sendAction(ScrollToPositionAction(viewState.value.categories.indexOfFirst { it.id == category.id }))
    }

    fun onPromptClicked(item: Item) {
        // Items that are not prompts are ignored.
        if (item is PromptItem) sendAction(NavigateToChatAction(item.prompt))
    }

    /** A favourite is removed, any other prompt added; the tree is then built again. */
    fun onFavoriteClicked(item: Item) {
        if (item !is PromptItem) return
        viewModelScope.launch(dispatcherIo) {
            if (item.isFavorite) {
                removeFromFavoritesUseCase.removeFavorite(item.prompt.id)
            } else {
                addToFavoritesUseCase.addFavorite(item.prompt.id)
            }
            // The reload starts only after the add or remove call returns, because both run in
            // sequence on the same coroutine.
            loadData()
        }
    }
}
