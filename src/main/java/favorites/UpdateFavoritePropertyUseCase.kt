/*
 * Logs a favorite_prompts analytics event for the given favorites, using the provider's current
 * prompts tree to turn IDs into analytics names.
 */
package favorites

import analytics10.AnalyticsAdapter
import com.cyridex.lib_prompts.model.FavoriteIds
import prompts.PromptsProvider
import json.JsonParser

/**
 * UseCase для отправки в аналитику избранных промптов из PromptsProvider
 */
class UpdateFavoritePropertyUseCase
    constructor(
        private val jsonParser: JsonParser,
        private val promptsProvider: PromptsProvider,
        private val analyticsAdapter: AnalyticsAdapter,
    ) {
        /**
         * Отправляет в аналитику количество и список избранных промптов
         * @param favoriteIds Новый список ID избранных промптов
         */
        suspend fun updateFavorites(favoriteIds: FavoriteIds) {
            // A prompt found in several categories counts once through distinctBy, and IDs with no
            // matching prompt are skipped. Names are sorted so the same set always logs the same
            // JSON. Example: IDs [p2, p9] where only p2 exists give count "1".
            val prompts =
                promptsProvider.getPromptsTree().let { result ->
                    result.categories
                        .asSequence()
                        .flatMap { it.prompts.asSequence() }
                        .distinctBy { it.id }
                        .filter { it.id in favoriteIds.promptIds.orEmpty() }
                        .map { it.analyticsName }
                        .sorted()
                        .toList()
                }

            analyticsAdapter.logEvent(
                "favorite_prompts",
                "count" to prompts.size.toString(),
                "prompts" to jsonParser.toJson(prompts),
            )
        }
    }
