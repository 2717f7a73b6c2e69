/*
 * Maps a chat's stored model id to an LLM by name, returning null when the repository holds no id
 * for the chat.
 */
package unnamed

import com.cyridex.lib_api_core.client.LLM

class LlmResolver(
    private val modelIdSource: ChatRepository,
) : LlmSelector {

    override suspend fun resolveLlm(chatId: String): LLM? {
        return (modelIdSource as ChatRepositoryImpl)
            .fetchModelId(chatId)
            ?.let(LLM.Companion::findByName)
    }
}
