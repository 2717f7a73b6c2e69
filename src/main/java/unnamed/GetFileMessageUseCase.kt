package unnamed

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** Joins a stored text file to a chat and gives its file message. */
class GetFileMessageUseCase(private val chatDataRepository: ChatDataRepository) {
    suspend operator fun invoke(chatId: String, fileId: String): Message.FileMessage? =
        chatDataRepository.addTextFileToChat(chatId, fileId)
}
