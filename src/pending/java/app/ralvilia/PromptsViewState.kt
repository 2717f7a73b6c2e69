/*
 * Derives display data from the prompts tree: categories with prompts become category items whose
 * prompts are flagged favorite if they also sit in the favorites category, and the selected
 * category and its prompts follow selectedCategoryId.
 */
package app.ralvilia

import app.mvi.base.ViewState
import app.prompts.PromptsTreeResult
import app.prompts2.CategoryItem
import app.prompts2.PromptItem
import state.ProPromptState

data class PromptsViewState(
    val promptsTreeResult: PromptsTreeResult?,
    val selectedCategoryId: Long?,
    val scrollTop: ProPromptState,
) : ViewState {
    /**
     * Categories whose prompts are null or empty return null from map and are removed by
     * filterNotNull, including an empty favorites category.
     */
    val categories: List<CategoryItem> =
        promptsTreeResult?.promptsTree
            ?.categories
            ?.map { category ->
                CategoryItem(
                    id = category.id,
                    name = category.name,
                    analyticsName = category.analyticsName,
                    items =
                        category.prompts
                            .orEmpty()
                            .let { prompts ->
                                val favoriteIds =
                                    promptsTreeResult.promptsTree.categories
                                        .firstOrNull {
                                            // -2 is the id of the favorites category
                                            it.id == -2L
                                        }?.prompts
                                        ?.map {
                                            it.id
                                        }.orEmpty()
                                // E.g. if category -2 holds prompts 7 and 9, prompt 9 here gets
                                // isFavorite true; the favorite ids are recomputed for every
                                // category.
                                prompts.map { prompt ->
                                    PromptItem(
                                        prompt,
                                        isFavorite = favoriteIds.contains(prompt.id),
                                    )
                                }
                            }.ifEmpty { return@map null },
                    isSelected = selectedCategoryId == category.id,
                )
            }?.filterNotNull()
            .orEmpty()

    val selectedCategoryPrompts: List<PromptItem> =
        getSelectedCategory()
            ?.items
            .orEmpty()

    /**
     * A null selectedCategoryId or an id not in the list gives null, and so an empty prompt list.
     */
    fun getSelectedCategory(): CategoryItem? =
        categories.firstOrNull {
            it.id == selectedCategoryId
        }
}
