package unnamed

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** Stores a chat message. */
class SaveMessageUseCase(private val chatDataRepository: ChatDataRepository) {
    suspend operator fun invoke(message: Message) = chatDataRepository.saveMessage(message)
}
