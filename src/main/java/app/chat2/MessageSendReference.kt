package app.chat2

import com.cyridex.lib_open_ai.client.LLM
import tokens.TokenCounter

class MessageSendReference(
    private val receiver: TokenCounter,
) {
    /**
     * Delegates to the token counter, returning its result untyped.
     */
    suspend operator fun invoke(kind: String, llm: LLM): Any {
        return receiver.countTokens(kind, llm)
    }
}
