/*
 * Maps a stored integer preference to a SearchEngine entry by position, defaulting to BY_SERVER.
 */
package app.settings3

import app.search.SearchEngine
import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * Reads the selected search engine type from key-value storage.
 */
class SearchEngineProvider(val keyValueStorage: KeyValueStorage) {

    fun getSearchEngineType(): SearchEngine {
        return if (keyValueStorage.contains(PreferenceKey.SEARCH_ENGINE_TYPE)) {
            // The stored int is an index into entries, so an out-of-range value such as -1 gives
            // null from getOrNull and falls back to BY_SERVER.
            SearchEngine.entries
                .getOrNull(keyValueStorage.getInt(PreferenceKey.SEARCH_ENGINE_TYPE))
                ?: SearchEngine.BY_SERVER
        } else {
            SearchEngine.BY_SERVER
        }
    }
}
