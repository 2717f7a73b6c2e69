package app.search

import com.cyridex.lib_open_ai.network.search.SearchEngineType
import unnamed.PreferenceKey

import kotlin.collections.h

import storage.KeyValueStorage

class SearchEngineTypeStore(@JvmField val storage: KeyValueStorage) {
    /**
     * Never returns null: a missing key and a stored value that matches no entry both yield
     * BY_SERVER.
     */
    fun getSearchEngineType(): SearchEngineType {
        val key = PreferenceKey.SEARCH_ENGINE_TYPE
        return if (storage.contains(key)) {
            // Falls back to BY_SERVER when the stored value matches no entry.
            h.C(storage.read(key), SearchEngineType.entries) as SearchEngineType? ?: SearchEngineType.BY_SERVER
        } else {
            SearchEngineType.BY_SERVER
        }
    }
}
