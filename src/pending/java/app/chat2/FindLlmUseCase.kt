/*
 * Finds a model by reading a stored model name for a message id and resolving that name.
 */
package app.chat2

import app.chat.data.ChatDataRepository
import app.chat.requests.LlmModelResolver
import com.cyridex.lib_open_ai.client.LLM

class FindLlmUseCase(
    private val chatDataRepository: ChatDataRepository,
) {

    suspend fun findLlmByName(messageId: String): LLM? {
        val modelName = chatDataRepository.readTextFile(messageId)
        // If the read returns null, null is returned and the resolver is never called.
        return modelName?.let { LlmModelResolver.findModelByName(it) }
    }
}
