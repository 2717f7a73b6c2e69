/*
 * Recomputes two analytics user properties from a favorites set. It flattens all prompts in the
 * loaded tree, keeps one prompt per id, filters them with FavoriteIdsPromptFilter, and maps them
 * to names. The count and a JSON list of those names are then sent through the adapter's client.
 */
package assistant.favorites

import Hi.n_2
import analyticsevents.AnalyticsEvent
import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl
import json.JsonParser
import promptanalytics.AnalyticsAdapter

class UpdateFavoritePropertyUseCase(
    private val jsonParser: JsonParser,
    private val promptsProvider: AssistantPromptsProviderImpl,
    private val analyticsAdapter: AnalyticsAdapter,
) {
    suspend fun updateProperty(favoriteIds: FavoriteIds) {
        val allPrompts = promptsProvider.loadAssistantPromptsTree()

        val favoritePrompts = n_2(
            allPrompts.categories
                .asSequence()
                .flatMap { it.prompts }
                .distinctBy { it.id }
                .filter(FavoriteIdsPromptFilter(favoriteIds))
                .map { it.name },
            3,
        ).toList()

        // This counts the resulting names, not stored ids, so ids missing from the tree add
        // nothing.
        val favoritesCount = favoritePrompts.size
        val favoritesJson = jsonParser.toJson(favoritePrompts)

        val analyticsClient = analyticsAdapter.analyticsClient
        analyticsClient.setUserProperty(AnalyticsEvent("favorite_assistant_count", favoritesCount.toString()))
        analyticsClient.setUserProperty(AnalyticsEvent("favorite_assistant_list", favoritesJson))
    }
}
