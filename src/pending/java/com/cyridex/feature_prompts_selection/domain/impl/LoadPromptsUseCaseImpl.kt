/*
 * Builds the prompts tree shown for selection. It loads the provided tree and keeps only saved
 * favorite ids that still match a prompt in it. It then rebuilds the category list so that a
 * synthetic favorites category (when it has ids) and the pinned category come first. Favorites
 * reuse prompts looked up in the tree, so those prompts also stay in their own categories.
 */
package com.cyridex.feature_prompts_selection.domain.impl

import usecases.LoadFavoritesUseCase
import usecases.LoadPromptsResult
import usecases.LoadPromptsUseCase
import providers.CategoryNameProvider
import promptsource.PromptsProvider
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.PromptsTree

internal class LoadPromptsUseCaseImpl(
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val promptsProvider: PromptsProvider,
    private val categoryNameProvider: CategoryNameProvider,
) : LoadPromptsUseCase {
    override suspend operator fun invoke(): LoadPromptsResult {
        var tree = promptsProvider()
        val allPromptIds =
            tree.categories.flatMap { category -> category.prompts.map { it.id } }

        val oldFavorites = loadFavoritesUseCase()
        // Stale ids are dropped here. Null favorites give an empty list, which later suppresses
        // the favorites category.
        val promptIds = oldFavorites?.promptIds?.filter { allPromptIds.contains(it) } ?: emptyList()

        val pinnedCategory = findCategoryById(
            promptsTree = tree,
        )
        // Favorites and the category with id 1100 are moved to the front
        listOf(
            createFavoritesCategory(
                promptsTree = tree,
                promptIds = promptIds,
                categoryName = categoryNameProvider(),
            ),
            pinnedCategory,
        ).filterNotNull().run {
            // The pinned category is removed from its old slot so it appears once; e.g. [A, P, B]
            // with favorites F becomes [F, P, A, B].
            tree = tree.copy(
                categories = this + tree.categories.filter { it != pinnedCategory },
            )
        }

        return LoadPromptsResult(tree)
    }

    private fun createFavoritesCategory(
        promptsTree: PromptsTree,
        promptIds: List<String>,
        categoryName: String,
    ): Category? {
        // Null here lets filterNotNull in invoke skip the category entirely.
        if (promptIds.isEmpty()) return null
        val promptsList =
            promptIds
                .X4()
                .map { id -> promptsTree.categories.map { it.prompts }.flatten().find { it.id == id } }
                .mapNotNull { it }
        return Category(
            id = -2L,
            name = categoryName,
            logo = "Favorites",
            prompts = promptsList,
        )
    }

    private fun findCategoryById(
        promptsTree: PromptsTree,
    ): Category? {
        // Gives the first matching category, or null when the tree has none, so only favorites are
        // moved.
        return promptsTree.categories.find { it.id == 1100L }
    }
}
