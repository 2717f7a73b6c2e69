/*
 * Loads the chat model catalogue into ChatModelCatalogueHolder in two stages. It first tries a
 * cached JSON copy in KeyValueStorage, used only when that copy was saved under the current
 * language tag, and then fetches from ApiClient. refresh lets one fetch run at a time through a
 * Mutex, and callers that arrive during a fetch wait for it instead of starting another. onStart
 * launches a refresh in the lifecycle's coroutine scope unless an earlier launched job is still
 * active. The volatile flags catalogueApplied and fetchState carry the outcome to isLoaded and
 * fetchStatus.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.cyridex.lib_api_core.catalogue.ChatModelCatalogue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.Locale
import json.JsonParser
import kotlinx.coroutines.sync.Mutex
import storage.KeyValueStorage

class ChatModelCatalogueLoader(
    private val fetcher : ApiClient,
    private val preferences : KeyValueStorage,
    private val json : JsonParser,
    private val dispatcher : CoroutineDispatcher,
) : DefaultLifecycleObserver {

    /**
     * Held only while one fetchAndApply runs; late callers of refresh use it purely to wait.
     */
    private val mutex = Mutex()

    /**
     * Set to true whenever a cached or fetched catalogue is written to the holder; nothing in this
     * class sets it back to false.
     */
    @Volatile
    private var catalogueApplied = false

    /**
     * NOT_FETCHED after a network failure, MALFORMED when validation throws or drops any model,
     * VALID when every model passed.
     */
    @Volatile
    private var fetchState = FetchStatus.NOT_FETCHED

    private var refreshJob : Job? = null

    /** True once a catalogue (cached or fetched) is in place; the chat waits for it. */
    val isLoaded: Boolean get() = catalogueApplied

    val fetchStatus: FetchStatus get() = fetchState

    /**
     * Calls refresh with no check, so it fetches again even when a catalogue is already applied,
     * or joins a fetch already in progress.
     */
    suspend fun awaitLoaded() = refresh()

    /** The catalogue fetched again when forced or while none is in place. */
    suspend fun getPrompts(force: Boolean) {
        if (force || !isLoaded) refresh()
    }

    suspend fun refresh() {
        // The caller that wins tryLock does the fetch. Any other caller suspends in withLock until
        // the winner unlocks, then releases the lock at once without fetching, so it sees the
        // winner's result.
        if (mutex.tryLock()) {
            try {
                fetchAndApply()
            } finally {
                mutex.unlock()
            }
            return
        }
        // A fetch is already running: wait for it to finish instead of starting another one.
        mutex.withLock { }
    }

    private suspend fun fetchAndApply() {
        // The cache is read only before any catalogue is applied, and only if its stored language
        // tag matches. For example, a cache saved under "de" is skipped when the app is now "en".
        // An empty string, a parse error or an empty models list all count as no cache.
        if (!catalogueApplied && preferences.getString(PreferenceKey.CHAT_MODELS_CONFIG_LANG) == currentLanguageTag()) {
            preferences.getString(PreferenceKey.CHAT_MODELS_CONFIG)
                .takeIf { it.isNotEmpty() }
                ?.let { raw ->
                    runCatching { json.fromJson(ChatModelCatalogue::class.java, raw) }
                        .getOrNull()
                        ?.takeIf { it.models.isNotEmpty() }
                }?.let { cached ->
                    ChatModelCatalogueHolder.catalogue = cached
                    catalogueApplied = true
                }
        }

        val lang = currentLanguageTag()
        // On failure the holder keeps whatever catalogue it had and the status falls back to
        // NOT_FETCHED.
        fetcher.getModelsConfiguration(language = lang)
            .onFailure { throwable ->
                fetchState = FetchStatus.NOT_FETCHED
                Timber.tag("ChatModelCatalogue")
                Timber.e(throwable, "models config fetch failed; keeping last-good catalogue")
            }.getOrNull()?.also { response ->
                runCatching { response.toValidatedCatalogue() }
                    .onSuccess { fetched ->
                        if (fetched.invalidModelCount > 0) {
                            Timber.tag("ChatModelCatalogue")
                            Timber.d(
                                "dropped %d invalid model(s)", fetched.invalidModelCount
                            )
                        }
                        // A partly invalid response is still applied: its valid models replace the
                        // catalogue, and only the status records MALFORMED.
                        ChatModelCatalogueHolder.catalogue = fetched.catalogue
                        catalogueApplied = true
                        fetchState =
                            if (fetched.invalidModelCount > 0) FetchStatus.MALFORMED else FetchStatus.VALID
                        val serialized = json.toJson(fetched.catalogue)
                        // The catalogue and the tag used for this request are written together, so
                        // the next cold start can match the cache against its language.
                        preferences.putString(PreferenceKey.CHAT_MODELS_CONFIG, serialized)
                        preferences.putString(PreferenceKey.CHAT_MODELS_CONFIG_LANG, lang)
                    }
                    .onFailure { throwable ->
                        fetchState = FetchStatus.MALFORMED
                        Timber.tag("ChatModelCatalogue")
                        Timber.e(throwable, "models config unusable; keeping last-good catalogue")
                    }
            }
    }

    // App language from the preferences, falling back to the device locale.
    private fun currentLanguageTag(): String {
        val raw = preferences.getString(PreferenceKey.APP_LANGUAGE)
            .ifBlank { Locale.getDefault().toLanguageTag() }
        return LocaleTagNormalizer.normalizeLanguageTag(raw)
    }

    override fun onStart(owner: LifecycleOwner) {
        val currentJob = refreshJob
        // Skips launching while an earlier refresh job from onStart is still active.
        if (currentJob != null && currentJob.isActive) return
        refreshJob = owner.lifecycle.coroutineScope.launch(dispatcher) {
            refresh()
        }
    }

    companion object {
        const val CACHE_VERSION = 0
    }
}
