/*
 * Saves one chat message by passing it straight to the chat data repository.
 */
package app.chat2

import app.data.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

class MessageSaver(private val chatDataRepository: ChatDataRepository) {
    suspend fun saveMessage(message: Message) = chatDataRepository.save(message)
}
