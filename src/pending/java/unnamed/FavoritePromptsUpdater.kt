/*
 * Appends a prompt to favorites stored as JSON in preferences: it reads and decodes the record,
 * creates or extends it, passes it to the tracker, then writes it back encoded.
 */
package unnamed

import com.cyridex.lib_prompts.model.FavoriteIds
import java.util.UUID

/**
 * Add prompt to the shared store
 */
class FavoritePromptsUpdater(
    private val preferences: AnalyticsSource,
    private val serializer: CmsJsonProvider,
    private val favoriteIdsStore: FavoriteAssistantsTracker
) : PromptIdsUpdater {
    override suspend fun addPromptIds(prompt: String) {
        val currentFavoriteIds = preferences.getString(PreferenceKey.ASSISTANT_FAVORITE_IDS)
        val deserializedFavoriteIds = serializer.decode(FavoriteIds::class.java, currentFavoriteIds)
        // When decode yields null, a fresh record gets a random UUID; otherwise a null id list
        // counts as empty, and a prompt already in the list is appended again.
        val favoriteIds = if (deserializedFavoriteIds == null) {
            FavoriteIds(
                UUID.randomUUID(),
                listOf(prompt)
            )
        } else {
            deserializedFavoriteIds.copy(
                promptIds = (deserializedFavoriteIds.promptIds
                    ?: listOf()) + prompt
            )
        }
        favoriteIdsStore.trackFavorites(favoriteIds)
        preferences.putString(PreferenceKey.ASSISTANT_FAVORITE_IDS, serializer.converter.toJson(favoriteIds))
    }

}
