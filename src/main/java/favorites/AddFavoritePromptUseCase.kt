/*
 * Appends a prompt ID to the favorites list kept as JSON in key-value storage. When no list is
 * stored, it creates one with a fresh random UUID. The new list goes first to
 * UpdateFavoritePropertyUseCase for analytics and is written back only afterwards, so a failure in
 * that call leaves storage unchanged.
 */
package favorites

import com.cyridex.lib_prompts.model.FavoriteIds
import json.JsonParser
import unnamed.PreferenceKey
import storage.KeyValueStorage
import java.util.UUID

/**
 * Use case для добавления промпта в избранное
 */
class AddFavoritePromptUseCase
    constructor(
        private val keyValueStorage: KeyValueStorage,
        private val jsonParser: JsonParser,
        private val updateFavoritePropertyUseCase: UpdateFavoritePropertyUseCase,
    ) {
        suspend fun addFavorite(promptId: String) {
            // Получаем текущий список избранных
            val currentFavorites =
                jsonParser.fromJson(FavoriteIds::class.java, keyValueStorage.getString(PreferenceKey.FAVORITE_IDS))

            // Добавляем новый промпт в список
            val updatedFavorites =
                if (currentFavorites != null) {
                    val currentPromptIds = currentFavorites.promptIds ?: emptyList()
                    // An ID already present is appended again; getPromptsTree collapses repeats
                    // with toSet.
                    currentFavorites.copy(promptIds = currentPromptIds + promptId)
                } else {
                    // Reached when fromJson returns null, so the list starts with just this ID.
                    FavoriteIds(
                        UUID.randomUUID(),
                        listOf(promptId),
                    )
                }

            // Обновляем данные через UpdateFavoritePropertyUseCase
            updateFavoritePropertyUseCase.updateFavorites(updatedFavorites)

            // Сохраняем обновлённый список
            keyValueStorage.putString(
                PreferenceKey.FAVORITE_IDS,
                jsonParser.toJson(updatedFavorites),
            )
        }
    }
