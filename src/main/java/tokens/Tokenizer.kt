package tokens

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Counts, encodes and cuts text in model tokens; the encoding loads when the owner is created.
 */
interface Tokenizer : DefaultLifecycleObserver {
    suspend fun countTokens(text: String): Int

    suspend fun encode(text: String): List<Int>

    suspend fun decode(tokens: List<Int>): String

    suspend fun truncate(text: String, limit: Int): String
}
