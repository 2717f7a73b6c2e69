/*
 * Records one follow-up question for a bot answer: it bumps a shared counter, then inserts an
 * entity that ties the text to the answer's id and chat id.
 */
package app.chat2

import com.cyridex.lib_open_ai.client.Message
import app.chat.db.FollowUpQuestionEntity
import kotlin.jvm.internal.Ref.IntRef

class BotAnswerUpdater(
    private val text: String,
    private val counter: IntRef,
    private val repository: ChatInteractor,
    private val answer: Message.BotAnswer,
) {
    suspend fun update() {
        // Incremented before the insert, so a failing insert still leaves the count raised.
        counter.element += 1
        val question = text
        val id = answer.id
        val chatId = answer.chatId
        val entity = FollowUpQuestionEntity(0L, id, chatId, question)
        repository.chatDataRepository.insertFollowUpQuestion(entity)
    }
}
