/*
 * Loads a stored file message for a chat and message id, adds it to chat history, and returns it
 * as the ApiAuthProvider override.
 */
package app.chat2

import app.chat.data.ChatFileStore
import app.chat.results.ApiAuthProvider
import app.chat.results.ChatHistoryInteractor
import com.cyridex.lib_open_ai.client.Message

class SaveFileMessageUseCase(
    private val textFilesRepository: ChatFileStore,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : ApiAuthProvider {

    override suspend fun saveFileMessage(chatId: String, messageId: String): Message.FileMessage? {
        // A missing message returns null before anything is added to history.
        val message = textFilesRepository.loadMessage(chatId, messageId) ?: return null
        chatHistoryInteractor.addFileMessage(message)

        return message
    }
}
