/*
 * Records two analytics user properties: the count of the user's favorite prompt ids that still
 * exist in the current prompts tree, and a JSON list of those ids. The ids are deduplicated and
 * sorted, so the list does not depend on tree order.
 */
package unnamed

import com.cyridex.lib_prompts.model.FavoriteIds

class FavoritePromptsTracker(

    private val serializer: CmsJsonProvider,
    private val promptsRepository: PromptsRepository,
    private val analytics: AnalyticsTracker,

    ) : FavoritePromptsReporter {

    override suspend fun trackFavoritePrompts(favoriteIds: FavoriteIds) {
        val tree = promptsRepository.buildPromptsTree()

        // Favorite ids that appear in no category of the tree are dropped. An id listed under
        // several categories is counted once.
        val favoritePrompts = tree.categories.asSequence()
            .flatMap { it.prompts }
            .map { it.id }
            .filter { favoriteIds.contains(id = it) }
            .distinct()
            .sorted()
            .toList()

        val prompts = favoritePrompts.size
        val ids = serializer.json.toJson(favoritePrompts)

        val backend = analytics.backend
        backend.setUserProperty(UserProperty("favorite_prompts_count", prompts.toString()))
        backend.setUserProperty(UserProperty("favorite_prompts_list", ids))
    }
}
