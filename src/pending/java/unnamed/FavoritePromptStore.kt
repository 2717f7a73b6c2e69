/*
 * Adds a prompt id to the favorites stored as JSON under one storage key. It reads and decodes the
 * stored value, builds the new list, reports it to the tracker, then encodes it and writes it
 * back.
 */
package unnamed

import storageimpl.KeyValueStorageImpl
import com.cyridex.lib_prompts.model.FavoriteIds
import java.util.UUID

class FavoritePromptStore(
    private val storage: AnalyticsSource,
    private val serializer: CmsJsonProvider,
    private val favoriteIdsSource: FavoritePromptsTracker,
) : FavoritePromptStoreApi {

    override suspend fun addPromptToFavorites(promptId: String) {
        val prefs = (storage as KeyValueStorageImpl).getString(PreferenceKey.FAVORITE_IDS)

        // When nothing decodes, a new FavoriteIds is made with a fresh random UUID and only this
        // id.
        val favoriteIds = (serializer as JsonDecoder)
            .fromJson(FavoriteIds::class.java, prefs)
            ?.let { favorites ->
                favorites.copy(
                    promptIds = buildList {
                        // The new id goes first, so stored [b, c] plus a gives [a, b, c]; an id
                        // already present is kept and then appears twice.
                        add(promptId)
                        addAll(favorites.promptIds.orEmpty())
                    },
                )
            }
            ?: FavoriteIds(
                UUID.randomUUID(),
                listOf(promptId),
            )

        (favoriteIdsSource as FavoritePromptsTrackerImpl).trackFavoritePrompts(favoriteIds)

        val serializedFolders = (serializer as JsonDecoder)
            .jsonMapper
            .toJson(favoriteIds)

        storage.putString(PreferenceKey.FAVORITE_IDS, serializedFolders)
    }
}
