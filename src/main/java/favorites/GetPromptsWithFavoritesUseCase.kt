/*
 * Builds the prompts tree with a Favorites category put in front whenever a stored favorite still
 * matches a prompt in the tree. It reads the stored ID list through LoadFavoritesUseCase's public
 * storage and parser. It then drops IDs no longer in the tree, removes repeats while keeping
 * first-seen order, and looks up each remaining ID to get its prompt.
 */
package favorites

import app.context2.ContextHolder
import app.prompts.PromptsTreeResult
import ai.chat.gpt.bot.R
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.FavoriteIds
import prompts.PromptsProvider
import unnamed.PreferenceKey

/**
 * Use case для получения списка промптов с добавлением категории Favorites
 */
class GetPromptsWithFavoritesUseCase
    constructor(
        private val loadFavoritesUseCase: LoadFavoritesUseCase,
        private val promptsProvider: PromptsProvider,
        private val categoryNameProvider: ContextHolder,
    ) {
        suspend fun getPromptsTree(): PromptsTreeResult {
            val promptsTree =
                promptsProvider.getPromptsTree()

            // Получаем все промпты из всех категорий для проверки
            val allPrompts = promptsTree.categories.map { it.prompts }.flatten()
            // Used to drop stored IDs whose prompts are no longer anywhere in the tree.
            val allPromptIds = allPrompts.map { it.id }

            // Получаем избранные промпты из хранилища
            val favoriteIds =
                loadFavoritesUseCase.jsonParser.fromJson(FavoriteIds::class.java, loadFavoritesUseCase.keyValueStorage.getString(PreferenceKey.FAVORITE_IDS))
                    ?.promptIds
                    ?.filter { it in allPromptIds }
                    ?: emptyList()

            // Локализованное название категории Favorites
            val favoritesTitle = categoryNameProvider.contextProvider.context.getString(R.string.category_favorites)

            // The category uses ID -2L, the localized title and the fixed string "Favorites".
            val favoritesCategory =
                if (favoriteIds.isNotEmpty()) {
                    // Example: stored [p3, p1, p3, gone] with p1 and p3 in the tree filters to
                    // [p3, p1, p3], toSet keeps [p3, p1], and the category lists p3 then p1.
                    favoriteIds
                        .toSet()
                        .mapNotNull { promptId ->
                            promptsTree.categories
                                .map { it.prompts }
                                .flatten()
                                .firstOrNull { it.id == promptId }
                        }
                        .let { prompts ->
                            Category(
                                -2L,
                                favoritesTitle,
                                "Favorites",
                                prompts,
                            )
                        }
                } else {
                    // No category is added when nothing was stored or every stored ID was stale,
                    // so the tree keeps only its own categories.
                    null
                }

            // Добавляем карточку Favorites в начало списка категорий
            val updatedCategories =
                listOfNotNull(favoritesCategory) +
                    promptsTree.categories

            return PromptsTreeResult(
                promptsTree.copy(categories = updatedCategories),
            )
        }
    }
