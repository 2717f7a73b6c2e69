/*
 * Builds the prompts tree and, when stored favorite IDs still match prompts in it, puts a
 * Favorites category in front of the other categories. Favorite IDs come from a JSON string in
 * preferences decoded into FavoriteIds. IDs not found in the tree are dropped, so stale favorites
 * never show.
 */
package unnamed

import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.PromptsTree

class FavoritesPromptLoader(
    private val favoritesStore: FavoritesStore,
    private val promptsTreeProvider: PromptsTreeProvider,
    private val resources: ResourceProvider,
) : PromptsTreeLoader {
    override suspend fun loadFavoritesCategory(): PromptsTreeResult {
        val categories: PromptsTree = promptsTreeProvider.buildPromptsTree()
        // Flattens every category's prompts into one ID list, used below to drop stored favorites
        // that no longer exist.
        val promptIds = categories.categories.flatMap { it.prompts }.map { it.id }
        val store = favoritesStore as FavoritesStoreImpl
        val favoriteIdsJson = store.preferences.getString(PreferenceKey.FAVORITE_IDS)
        val storedIds = store.decoder.decode(FavoriteIds::class.java, favoriteIdsJson) as FavoriteIds?
        val favoriteIds =
            storedIds
                ?.promptIds
                ?.filter { it in promptIds }
                ?: emptyList()
        // An empty or missing favorites list gives null, so listOfNotNull adds no extra category.
        val favoritesCategory =
            if (favoriteIds.isNotEmpty()) {
                // Uses the fixed id -2 for this built category. Each prompt is looked up by ID
                // across all categories, and IDs with no match are skipped.
                Category(
                    id = -2,
                    name = ((resources as ResourceProviderImpl).contextProvider as ContextProviderImpl)
                        .context
                        .getString(R.string.all_prompts_favorite),
                    code = "Favorites",
                    prompts =
                        favoriteIds.e0().mapNotNull { favoriteId ->
                            categories.categories.flatMap { it.prompts }.firstOrNull { it.id == favoriteId }
                        },
                )
            } else {
                null
            }
        return PromptsTreeResult(
            categories.copy(categories = listOfNotNull(favoritesCategory) + categories.categories),
        )
    }
}
