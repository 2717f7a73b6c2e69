package unnamed

import app.chat.dao.BotAnswerDao
import app.chat.dao.UserRequestDao
import com.cyridex.lib_open_ai.client.Message

/** Deletes a stored request or answer; messages are keyed by their timestamp. */
class DeleteMessageUseCase(
    private val botAnswerDao: BotAnswerDao,
    private val userRequestDao: UserRequestDao,
) {
    suspend operator fun invoke(message: Message) {
        when (message) {
            is Message.BotAnswer -> botAnswerDao.deleteByTimestamp(message.timestamp)
            is Message.UserRequest -> userRequestDao.deleteByTimestamp(message.timestamp)
            else -> Unit
        }
    }
}
