/*
 * Reports favorite assistants to analytics: it loads the prompt tree, keeps the IDs of prompts
 * found in the favorite set, and dispatches their count and a JSON list as two events, count
 * first. Favorite IDs absent from the tree are dropped.
 */
package unnamed

import com.cyridex.lib_prompts.model.FavoriteIds

class FavoriteAssistantsTracker(
    private val formatter: CmsJsonProvider,
    private val promptsProvider: PromptSource,
    private val analytics: FavoritesAnalytics,
) : FavoritesTracker {
    suspend fun trackFavorites(favoriteIds: FavoriteIds) {
        // The casts here and below throw ClassCastException if other implementations are injected.
        val prompts = (promptsProvider as AssistantPromptsLoader).loadAssistantPromptsTree().categories
        val favoritePrompts =
            prompts
                .asSequence()
                .flatMap { category -> category.prompts }
                .map { prompt -> prompt.id }
                .filter { id -> favoriteIds.ids.contains(id) }
                .map { id -> id.toString() }
                .sorted()
                .toList()

        // Counts matches across all categories, so a prompt listed in two categories is counted,
        // and listed, twice.
        val size = favoritePrompts.size
        val list = (formatter as JsonDecoder).serializer.toJson(favoritePrompts)

        val tracker = analytics.tracker as QonversionTracker
        tracker.dispatch(
            IntegrityCheckEvent("favorite_assistant_count", size.toString()),
        )
        tracker.dispatch(
            IntegrityCheckEvent("favorite_assistant_list", list),
        )
    }
}
