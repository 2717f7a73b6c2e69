/*
 * Loads a chat's messages and its stored model name, falling back to the default model when no
 * name is stored or the name matches no model.
 */
package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** A stored chat with its model, its messages in order, and its kind (a file chat by its file's source). */
class GetChatUseCase(private val chatDataRepository: ChatDataRepository) {
    data class Chat(val llm: LLM, val messages: List<Message>, val chatType: ChatType)

    suspend operator fun invoke(chatId: String): Chat {
        val messages = chatDataRepository.getMessages(chatId)
        val llm = chatDataRepository.getChatModel(chatId)?.let { LLM.findByName(it) } ?: LLM.getDefault()
        /**
         * The first file message decides the kind: a chat with a YouTube file and then a document
         * file is YOUTUBE; a chat with no file message is HISTORY.
         */
        val chatType = when (messages.filterIsInstance<Message.FileMessage>().firstOrNull()?.source) {
            Message.FileMessage.Source.DOC_MASTER -> ChatType.DOC_MASTER
            Message.FileMessage.Source.YOUTUBE -> ChatType.YOUTUBE
            Message.FileMessage.Source.URL_MASTER -> ChatType.URL_MASTER
            null -> ChatType.HISTORY
        }
        return Chat(llm, messages, chatType)
    }
}
