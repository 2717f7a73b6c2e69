/*
 * Adds a prompt id to the favorites stored as JSON under ASSISTANT_FAVORITE_IDS. It refreshes the
 * analytics properties from the new set before writing it back.
 */
package assistant.favorites

import com.cyridex.lib_prompts.model.FavoriteIds
import json.JsonParser
import storage.KeyValueStorage
import unnamed.PreferenceKey
import java.util.UUID

class AddFavoritePromptUseCase(
    private val keyValueStorage: KeyValueStorage,
    private val jsonParser: JsonParser,
    private val updateFavoritePropertyUseCase: UpdateFavoritePropertyUseCase,
) {
    suspend fun addFavorite(promptId: String) {
        val currentFavorites = jsonParser.fromJson(FavoriteIds::class.java, keyValueStorage.getString(PreferenceKey.ASSISTANT_FAVORITE_IDS))
        // An existing set keeps its id, and the prompt id is appended without a duplicate check.
        // When nothing parses, a new set with a random UUID is created.
        val updatedFavorites = currentFavorites?.copy(
            promptIds = currentFavorites.promptIds.orEmpty() + promptId,
        ) ?: FavoriteIds(id = UUID.randomUUID(), promptIds = listOf(promptId))

        // Analytics sees the updated list before storage holds it.
        updateFavoritePropertyUseCase.updateProperty(updatedFavorites)

        keyValueStorage.putString(
            key = PreferenceKey.ASSISTANT_FAVORITE_IDS,
            value = jsonParser.toJson(updatedFavorites),
        )
    }
}
