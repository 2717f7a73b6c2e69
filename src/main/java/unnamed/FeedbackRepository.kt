package unnamed

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** Answers' likes and dislikes, kept with the stored answer. */
class FeedbackRepository(private val chatDataRepository: ChatDataRepository) {
    suspend fun save(answer: Message.BotAnswer) = chatDataRepository.updateMessage(answer)
}
