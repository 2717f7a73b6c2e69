package unnamed

import com.cyridex.lib_api_core.client.LLM
import storage.KeyValueStorage

/** The default chat settings' model (the stored default, else the catalogue's default) and the models hidden from it (none stored). */
class ChatSettingsProvider(private val storage: KeyValueStorage) {
    fun resolveModel(): Pair<LLM, List<LLM>> {
        return (LLM.findByName(storage.getString(PreferenceKey.DEFAULT_MODEL)) ?: LLM.getDefault()) to emptyList()
    }
}
