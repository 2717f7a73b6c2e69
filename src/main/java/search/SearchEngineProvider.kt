package search

import storage.KeyValueStorage
import unnamed.PreferenceKey

/** The web search engine the backend is asked to use; BY_SERVER (no id) leaves the choice to it. */
enum class SearchEngine(val id: String?) {
    BY_SERVER(null),
    AUTO("auto"),
    BING("bing"),
    GOOGLE("google"),
}

/** The search engine chosen in the debug settings; BY_SERVER when none or an unknown one is stored. */
class SearchEngineProvider(private val keyValueStorage: KeyValueStorage) {
    val engine: SearchEngine
        get() = SearchEngine.entries.firstOrNull { it.name == keyValueStorage.getString(PreferenceKey.SEARCH_ENGINE_TYPE) }
            ?: SearchEngine.BY_SERVER
}
