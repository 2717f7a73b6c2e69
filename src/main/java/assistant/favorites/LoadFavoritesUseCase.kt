/*
 * Bundles the storage and JSON parser that FavoritesPromptsTreeUseCase reads favorites through.
 */
package assistant.favorites

import json.JsonParser
import storage.KeyValueStorage

class LoadFavoritesUseCase(
    val keyValueStorage: KeyValueStorage,
    val jsonParser: JsonParser,
)
