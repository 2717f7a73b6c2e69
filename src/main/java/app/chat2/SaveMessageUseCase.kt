/*
 * Saves a chat message by handing it straight to the chat data repository, suspending until that
 * call returns.
 */
package app.chat2

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

class SaveMessageUseCase(
    private val chatDataRepository: ChatDataRepository,
) {

    suspend fun saveMessage(message: Message) {
        chatDataRepository.saveMessage(message)
    }
}
