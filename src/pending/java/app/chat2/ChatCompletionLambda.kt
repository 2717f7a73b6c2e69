/*
 * Resolves feature flags for a model and chat type, but only when it is handed the first element
 * of an indexed string sequence.
 */
package app.chat2

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.LLM

class ChatCompletionLambda(
    private val chatRequestHandler: ChatRequestHandler,
    private val llm: LLM,
    private val chatType: ChatType
) {

    suspend operator fun invoke(it: Any?) {
        // An argument that is not an IndexedValue throws ClassCastException here, and the String
        // type argument is not checked at runtime.
        it as IndexedValue<String>

        // Only the first emitted value triggers the call
        if (it.index == 0) {
            chatRequestHandler.resolveFeatureFlags(llm, chatType)
        }
    }
}
