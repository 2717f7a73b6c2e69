/*
 * Saves a message to the repository first, then hands it, wrapped in a MessageCallback, to the
 * history's message store.
 */
package app.chat2

import app.chat.data.ChatDataRepository
import app.chat.results.ChatHistoryInteractor
import com.cyridex.lib_open_ai.client.Message

class MessageSaveInteractor(
    val chatDataRepository: ChatDataRepository,
    val chatHistoryInteractor: ChatHistoryInteractor,
) {
    suspend fun saveMessage(message: Message) {
        chatDataRepository.saveMessage(message)
        (chatHistoryInteractor as ChatHistory).messageStore.let {
            it.process(MessageCallback(message, 2))
        }
    }
}
