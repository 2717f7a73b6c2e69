/*
 * Forwards a kind string and an LLM to the token counter and returns its untyped result.
 */
package app.chat2

import com.cyridex.lib_open_ai.client.LLM
import tokens.TokenCounter

class LlmRequestFunction(
    private val tokenCounter: TokenCounter,
) {
    suspend operator fun invoke(kind: String, llm: LLM): Any {
        return tokenCounter.countTokens(kind, llm)
    }
}
