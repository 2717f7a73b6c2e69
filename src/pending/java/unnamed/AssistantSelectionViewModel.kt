/*
 * Holds the assistant selection screen state. Initialization loads the prompt tree on the injected
 * dispatcher. The view state stores only the tree and a selected category id. The visible category
 * list, the selected index and the selected prompts are all derived from those two fields. Each
 * update goes through copy, so the derived values are rebuilt from the new fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.AssistantPromptsTree
import kotlinx.coroutines.launch

class AssistantSelectionViewModel(
    private val router: AssistantRouter,
    private val promptsSource: PromptsSource,
    private val navigator: Navigator,
    private val analytics: AssistantAnalytics,
    private val dispatcher: CoroutineDispatcher,
) : LifecycleObserverBase() {
    override fun createInitialState(): ViewState {
        return AssistantSelectionViewState()
    }
    override fun onInitialize() {
        viewModelScope.launch(dispatcher) {
            loadCategories()
        }
    }

    /**
     * Keeps the previous selection only if its id is still among the loaded categories; otherwise
     * it picks the first category. For example, ids [5, 7] with a previous selection of 9 gives 5,
     * and a tree with no categories gives null.
     */
    suspend fun loadCategories() {
        val tree = promptsSource.loadTree()
        val categories = tree.categories
        val categoryIds = categories.map { it.id }
        // The cast relies on the state always being the AssistantSelectionViewState type that
        // createInitialState returns.
        updateState { state ->
            val current = state as AssistantSelectionViewState
            current.copy(
                assistantsTree = tree,
                selectedCategoryId = current.selectedCategoryId?.takeIf { it in categoryIds }
                    ?: categories.firstOrNull()?.id,
            )
        }
    }

    sealed class Action : ViewAction {
        data class NavigateToChatAction(
            val prompt: AssistantPrompt,
            val source: String,
        ) : Action()
        data class NavigateToTranslatorChatAction(
            val source: String,
        ) : Action()
    }

    data class AssistantSelectionViewState(
        val assistantsTree: AssistantPromptsTree? = null,
        val selectedCategoryId: Long? = null,
    ) : ViewState {
        /**
         * Categories with no prompts are dropped here. So a selected id that points at an empty
         * category gives an index of -1, a null selectedCategory and an empty selectedPrompts.
         */
        val categories: List<AssistantCategoryItem> = assistantsTree?.categories?.mapNotNull { category ->
            val selected = selectedCategoryId == category.id
            // Prompts that also belong to the category with id -2 are flagged in every category.
            val flaggedPromptIds = assistantsTree.categories.firstOrNull { it.id == -2L }
                ?.prompts?.map { it.id } ?: emptyList()
            category.takeIf { it.prompts.isNotEmpty() }?.let {
                AssistantCategoryItem(
                    it.id,
                    it.name,
                    it.analyticsName,
                    it.prompts.map { prompt -> AssistantPromptListItem(prompt, prompt.id in flaggedPromptIds) },
                    selected,
                )
            }
        } ?: emptyList()

        val selectedCategoryIndex: Int = categories.indexOfFirst { it.id == selectedCategoryId }

        /**
         * This is recomputed on each access, while categories, selectedCategoryIndex and
         * selectedPrompts are fixed when the state is constructed.
         */
        val selectedCategory: AssistantCategoryItem?
            get() = categories.firstOrNull { it.id == selectedCategoryId }

        val selectedPrompts: List<AssistantPromptListItem> = selectedCategory?.items ?: emptyList()
    }
}
