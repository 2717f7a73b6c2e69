/*
 * Builds the prompt tree with a favorites category placed first. It loads the full tree from the
 * provider and reads the stored favorite ids through LoadFavoritesUseCase's storage and parser. It
 * keeps only ids that still exist in the tree and resolves each id to its prompt.
 */
package assistant.favorites

import app.context.ContextProviderHolder
import app.collections.E_2
import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPromptsTree
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import unnamed.PreferenceKey

class FavoritesPromptsTreeUseCase(
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val assistantPromptsProvider: AssistantPromptsProviderImpl,
    private val categoryNameProvider: ContextProviderHolder,
) {
    suspend fun buildFavoritesTree(): AssistantPromptsTree {
        val prompts = assistantPromptsProvider.loadAssistantPromptsTree()

        val allPromptIds = prompts.categories.flatMap { it.prompts }.map { it.id }
        val storedJson = loadFavoritesUseCase.keyValueStorage.getString(PreferenceKey.ASSISTANT_FAVORITE_IDS)
        val storedPromptIds = loadFavoritesUseCase.jsonParser.fromJson(FavoriteIds::class.java, storedJson)
        // Stored ids with no prompt in the tree are dropped. A null parse result or a null id list
        // yields an empty list.
        val filteredIds = storedPromptIds?.promptIds?.filter { it in allPromptIds }.orEmpty()
        val categoryName = categoryNameProvider.contextProvider.context.getString(R.string.common_favorites)

        // The favorites category is left out when no stored id matches a current prompt.
        val favoritePrompts = if (filteredIds.isNotEmpty()) {
            AssistantCategory(
                // Synthetic id of the favorites category
                id = -2L,
                name = categoryName,
                iconName = "Favorites",
                prompts = E_2.b0(filteredIds).mapNotNull { id ->
                    prompts.categories
                        .flatMap { it.prompts }
                        .firstOrNull { it.id == id }
                },
            )
        } else {
            null
        }

        // Favorites come first, then every original category unchanged, so a favorite prompt also
        // still appears in its own category.
        val categories = listOfNotNull(favoritePrompts) + prompts.categories

        return AssistantPromptsTree(categories = categories)
    }
}
