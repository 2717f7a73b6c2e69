/*
 * Shortens text to a token budget by encoding it with the model's encoding, keeping the first
 * maxTokens tokens and decoding them back to a string. Both encoder calls wait on TokenCounter's
 * set-up job.
 */
package tokens

import com.cyridex.lib_open_ai.client.LLM
import com.knuddels.jtokkit.api.IntArrayList

// Returns the text cut down to at most maxTokens tokens of the model's encoding.
public suspend fun truncateText(
    maxTokens: Int,
    tokenCounter: TokenCounter,
    llm: LLM,
    text: String,
): String {
    val tokens = tokenCounter.runAfterJobJoin {
        tokenCounter.encodingRegistry
            .getEncodingForModel(tokenCounter.toEncodingModel(llm))
            .encode(text)
            .toArray()
            .toList()
    }
    // Text that already fits is returned unchanged. For example, 120 tokens with maxTokens 100
    // decodes only the first 100.
    return when (tokens.size) {
        in 0..maxTokens -> text
        else -> {
            val taken = tokens.take(maxTokens)
            tokenCounter.runAfterJobJoin {
                val buffer = IntArrayList(taken.size)
                taken.forEach { buffer.add(it) }
                tokenCounter.encodingRegistry
                    .getEncodingForModel(tokenCounter.toEncodingModel(llm))
                    .decode(buffer)
            }
        }
    }
}
