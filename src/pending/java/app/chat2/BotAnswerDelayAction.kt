/*
 * Deletes the stored follow-up questions for the answer's chat, then suspends for half a second
 * before returning.
 */
package app.chat2

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.delay

class BotAnswerDelayAction(
    private val repository: ChatInteractor,
    private val answer: Message.BotAnswer,
) {
    suspend fun run() {
        val chatId = answer.chatId
        repository.chatDataRepository.deleteFollowUpQuestions(chatId)
        delay(500)
    }
}
