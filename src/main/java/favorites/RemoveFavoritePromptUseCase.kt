/*
 * Removes a prompt ID from the stored favorites list and does nothing when fromJson yields no
 * list. As when adding, the updated list goes to UpdateFavoritePropertyUseCase before it is
 * written back to storage.
 */
package favorites

import com.cyridex.lib_prompts.model.FavoriteIds
import json.JsonParser
import unnamed.PreferenceKey
import storage.KeyValueStorage

/**
 * Use case для удаления промпта из избранного
 */
class RemoveFavoritePromptUseCase
    constructor(
        private val keyValueStorage: KeyValueStorage,
        private val jsonParser: JsonParser,
        private val updateFavoritePropertyUseCase: UpdateFavoritePropertyUseCase,
    ) {
        suspend fun removeFavorite(promptId: String) {
            // Получаем текущий список избранных
            val currentFavorites =
                jsonParser.fromJson(FavoriteIds::class.java, keyValueStorage.getString(PreferenceKey.FAVORITE_IDS))
                    ?: return

            // Удаляем промпт из списка
            val currentPromptIds = currentFavorites.promptIds ?: emptyList()
            // List minus removes only the first occurrence, so [a, b, a] minus a gives [b, a]. An
            // absent ID leaves the list as it is but still triggers analytics and a rewrite.
            val updatedFavorites =
                currentFavorites.copy(
                    promptIds = currentPromptIds - promptId,
                )

            // Обновляем данные через UpdateFavoritePropertyUseCase
            updateFavoritePropertyUseCase.updateFavorites(updatedFavorites)

            // Сохраняем обновлённый список
            keyValueStorage.putString(
                PreferenceKey.FAVORITE_IDS,
                jsonParser.toJson(updatedFavorites),
            )
        }
    }
