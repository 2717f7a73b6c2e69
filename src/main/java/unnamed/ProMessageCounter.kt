package unnamed

import com.cyridex.lib_api_core.client.LLM
import java.time.LocalDate
import org.json.JSONObject
import storage.KeyValueStorage

/**
 * Today's messages to each pro model (by model name), for the model's daily cap
 * (`LLM.proDailyMessages`). Kept with the day they count for; a new day starts from none.
 */
class ProMessageCounter(private val storage: KeyValueStorage) {

    /** Null when the model has no message today. */
    fun todayCount(llm: LLM): Long? =
        today().optLong(llm.modelName, -1L).takeIf { it >= 0 }

    fun add(llm: LLM) {
        val counts = today()
        counts.put(llm.modelName, counts.optLong(llm.modelName, 0L) + 1)
        storage.putString(PreferenceKey.PRO_MODEL_MESSAGES_TODAY, JSONObject().put(DAY, LocalDate.now().toString()).put(COUNTS, counts).toString())
    }

    private fun today(): JSONObject {
        val stored = runCatching { JSONObject(storage.getString(PreferenceKey.PRO_MODEL_MESSAGES_TODAY)) }.getOrNull()
        return stored?.takeIf { it.optString(DAY) == LocalDate.now().toString() }?.optJSONObject(COUNTS) ?: JSONObject()
    }

    private companion object {
        const val DAY = "day"
        const val COUNTS = "counts"
    }
}
