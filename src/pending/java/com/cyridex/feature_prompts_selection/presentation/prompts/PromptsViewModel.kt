/*
 * Loads the favorites prompt tree on an injected dispatcher and stores it in view state. The
 * selected category comes from the navigation arguments when that id still exists in the loaded
 * tree, and otherwise from the first category. The view state derives the visible categories, the
 * marked prompts and the selected category's prompts from the tree and the selection. Every state
 * copy recomputes these values.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BooleanHolder
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.PromptCategory
import unnamed.PromptItem
import unnamed.PromptsRepository
import unnamed.PromptsTreeLoader
import unnamed.PromptsTreeResult
import unnamed.SelectionTracker
import unnamed.StateStore
import unnamed.ViewAction
import unnamed.ViewState

class PromptsViewModel(
    savedStateHandle: SavedStateHandle,
    private val promptsRepository: PromptsRepository,
    private val promptsTreeLoader: PromptsTreeLoader,
    private val selectionTracker: SelectionTracker,
    private val stateStore: StateStore,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<PromptsViewModel.PromptsAction, PromptsViewModel.PromptsViewState>() {

    /**
     * Navigation arguments read from the SavedStateHandle; only selectedCategoryId is used from
     * them.
     */
    private val stateHolder = PromptsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun createInitialState(): PromptsViewState {
        return PromptsViewState()
    }

    override fun loadPrompts() {
        // The load runs on the injected dispatcher, and the suspend load finishes inside this
        // coroutine.
        viewModelScope.launch(dispatcher) {
            loadCategories()
        }
    }

    private suspend fun loadCategories() {
        val promptsTreeResult = promptsTreeLoader.loadFavoritesCategory()
        val categories = promptsTreeResult.root.categories
        val categoriesIds = categories.map { it.id }
        // Example: a saved id of 5 with categories [3, 7] fails takeIf, so 3 is selected. With no
        // categories the selection is null. The check uses the raw list, so it can select an empty
        // category that the categories property later drops.
        updateState {
            it.copy(
                promptsTreeResult = promptsTreeResult,
                selectedCategoryId = stateHolder.selectedCategoryId.takeIf { id -> id in categoriesIds }
                    ?: categories.firstOrNull()?.id,
            )
        }
    }

    /**
     * categories and productSelected are body properties, so they are not part of equals or copy
     * but are rebuilt for each instance.
     */
    data class PromptsViewState(
        val promptsTreeResult: PromptsTreeResult? = null,
        val selectedCategoryId: Long? = null,
        val scrollTop: BooleanHolder = BooleanHolder.of(false),
    ) : ViewState {
        // Categories without prompts are left out; prompts of the category with id -2 are marked in every category.
        val categories: List<PromptCategory> = promptsTreeResult
            ?.root
            ?.categories
            ?.let { categoryList ->
                categoryList.mapNotNull { category ->
                    val isSelected = category.id == selectedCategoryId
                    // This list is rebuilt for every category. If no category has id -2, nothing
                    // is marked.
                    val markedPromptIds = categoryList
                        .find { it.id == -2L }
                        ?.prompts
                        ?.map { it.id }
                        ?: emptyList()
                    // mapNotNull drops categories that this returns null for.
                    category.takeIf { it.prompts.isNotEmpty() }?.let {
                        PromptCategory(
                            category.id,
                            category.name,
                            category.analyticsName,
                            category.prompts.map { prompt ->
                                PromptItem(prompt, markedPromptIds.contains(prompt.id))
                            },
                            isSelected,
                        )
                    }
                }
            } ?: emptyList()

        fun findSelectedCategory(): PromptCategory? {
            return categories.find { it.id == selectedCategoryId }
        }

        /**
         * This must stay below categories, because property initializers run in order and
         * findSelectedCategory reads categories.
         */
        val productSelected = findSelectedCategory()?.prompts ?: emptyList()
    }

    sealed class PromptsAction : ViewAction {
        data class SetPromptResultAction(val prompt: Prompt) : PromptsAction()
    }
}
