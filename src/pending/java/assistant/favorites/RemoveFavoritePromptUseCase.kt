/*
 * Removes a prompt id from the stored favorites JSON, updates the analytics properties from the
 * result, and writes it back under the same key.
 */
package assistant.favorites

import app.collections.E_2
import com.cyridex.lib_prompts.model.FavoriteIds
import json.JsonParser
import storage.KeyValueStorage
import unnamed.PreferenceKey

class RemoveFavoritePromptUseCase(
    private val keyValueStorage: KeyValueStorage,
    private val jsonParser: JsonParser,
    private val updateFavoritePropertyUseCase: UpdateFavoritePropertyUseCase,
) {
    suspend fun removeFavorite(promptId: String) {
        // When nothing parses, it returns early and leaves both analytics and storage untouched.
        val currentFavorites = jsonParser.fromJson(FavoriteIds::class.java, keyValueStorage.getString(PreferenceKey.ASSISTANT_FAVORITE_IDS)) ?: return
        // copy keeps the set's id and replaces only the prompt ids.
        val updatedFavorites = currentFavorites.copy(
            promptIds = E_2.V(promptId, currentFavorites.promptIds.orEmpty()),
        )
        // As when adding, analytics is updated before the write.
        updateFavoritePropertyUseCase.updateProperty(updatedFavorites)
        keyValueStorage.putString(
            key = PreferenceKey.ASSISTANT_FAVORITE_IDS,
            value = jsonParser.toJson(updatedFavorites),
        )
    }
}
