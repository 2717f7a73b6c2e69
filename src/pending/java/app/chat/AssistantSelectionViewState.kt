/*
 * Turns an optional prompts tree into list items for assistant selection, computed once at
 * construction: empty categories are dropped, and each prompt is flagged as favorite when its id
 * appears in the favorites category. Getters then find the selected category, its index and its
 * prompts by selectedCategoryId.
 */
package app.chat

import app.mvi.base.ViewState
import com.cyridex.lib_prompts.model.AssistantPromptsTree
import domain.tasks.FreeMessagesCount
import v1.ProPromptState

public data class AssistantSelectionViewState(
    public val assistantsTree: AssistantPromptsTree?,
    public val selectedCategoryId: Long?,
    public val scrollTop: ProPromptState,
    public val isFreeMessagesBadgeVisible: Boolean,
    public val numberFreeMessages: FreeMessagesCount,
) : ViewState {
    /**
     * Empty when the tree is null, and not recomputed after construction.
     */
    public val categories: List<AssistantCategoryItem>

    /**
     * Gives the position in categories, not in the source tree: for ids [5, 7] with 7 selected
     * this yields 1, and -1 when nothing is selected or matched.
     */
    public val selectedIndex: Int get() {
        val combinator = this
        categories.forEachIndexed { index, category ->
            if (combinator.selectedCategoryId != null && category.id == combinator.selectedCategoryId) {
                return index
            }
        }

        return -1
    }

    public val selectedCategory: AssistantCategoryItem? get() = categories.firstOrNull { it.id == selectedCategoryId }

    public val selectedCategoryPrompts: List<AssistantPromptItem> get() = selectedCategory?.prompts ?: emptyList()

    init {
        categories = assistantsTree?.categories?.let { sourceCategories ->
            sourceCategories.map { category ->
                val isSelected = selectedCategoryId != null && selectedCategoryId == category.id
                val favoritePromptIds = sourceCategories.find { item -> item.id == FavoritePromptCategoryId }
                    ?.prompts
                    ?.map { it.id }
                    .orEmpty()

                Triple(category, favoritePromptIds, isSelected)
            }.filter { (category, _, _) ->
                category.prompts.isNotEmpty()
            }.map { (category, favoritePromptIds, isSelected) ->
                val items = category.prompts.map {
                    AssistantPromptItem(it, favoritePromptIds.contains(it.id))
                }

                AssistantCategoryItem(
                    id = category.id,
                    name = category.name,
                    analyticsName = category.analyticsName,
                    prompts = items,
                    isSelected = isSelected,
                )
            }
        }.orEmpty()
    }
}
