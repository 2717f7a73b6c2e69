package app.ralvilia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics3.AnalyticsTracker
import app.mvi.base.BaseViewModel
import com.cyridex.lib_prompts.model.Category
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import v1.ProPromptState

class PromptCategoriesViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsAdapter: AnalyticsTracker,
    private val loadPromptsUseCase: GetPromptsWithFavoritesUseCase,
    private val addToFavoritesUseCase: AddFavoritePromptUseCase,
    private val removeFromFavoritesUseCase: RemoveFavoritePromptUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<PromptCategoriesAction, PromptCategoriesViewState>() {
    /**
     * Navigation arguments are read once at construction, so the requested category is fixed for
     * the lifetime of this view model.
     */
    private val args = PromptsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun createInitialState() =
        PromptCategoriesViewState(null, null, ProPromptState().apply { value = false })

    override fun onScreenCreated() {
        // Loading runs on the injected IO dispatcher so the prompt tree lookup stays off the main
        // thread.
        viewModelScope.launch(dispatcherIo) {
            loadData()
        }
    }

    private suspend fun loadData() {
        val promptsTree = loadPromptsUseCase.getPromptsTree()
        val categories = promptsTree.promptsTree.categories
        val categoryIds = categories.map(Category::id)

        updateState {
            it.copy(
                tree = promptsTree.promptsTree,
                // Keep the requested category when it exists, otherwise fall back to the first one.
                selectedCategoryId = args.selectedCategoryId.takeIf { id -> id in categoryIds }
                    ?: categories.firstOrNull()?.id,
            )
        }
    }
}
