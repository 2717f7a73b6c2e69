package favorites

import json.JsonParser
import storage.KeyValueStorage

/**
 * Use case для загрузки избранных промптов
 */
class LoadFavoritesUseCase
    /**
     * Holds storage and parser only; callers read favorites through these fields.
     */
    constructor(
        val keyValueStorage: KeyValueStorage,
        val jsonParser: JsonParser,
    ) {
}
