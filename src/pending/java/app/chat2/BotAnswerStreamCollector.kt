/*
 * Emits the prepared answer chunks to a collector in order, then requests follow-up questions for
 * the answer's chat and streams them through a FollowUpQuestionCollector. A text buffer and a
 * counter are shared between that collector and the completion handler. Errors from the follow-up
 * request are swallowed by an empty catch, and the stream stops once the counter reaches three.
 */
package app.chat2

import com.cyridex.feature_chat.domain.usecases.impl.FollowUpQuestionCollector
import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile

class BotAnswerStreamCollector(
    private val chunks: List<String>,
    private val repository: ChatInteractor,
    private val answer: Message.BotAnswer,
) {
    suspend fun collect(collector: FlowCollector<String>) {
        // Holds the follow-up text received but not yet emitted, so onCompletion can flush it.
        val builder = StringBuilder()
        // Counts emitted follow-ups; takeWhile and onCompletion read it to cap output at three.
        val counter = IntRef()
        for (chunk in chunks) {
            collector.emit(chunk)
        }
        // Runs only after every chunk has been emitted, so follow-ups follow the answer text.
        repository.openAiClient.getFollowUp(
            answer.chatId,
            4000,
            answer.text,
            ModelHolder.DEFAULT_MODEL.modelName,
        )
            .catch { }
            .takeWhile { counter.element < 3 }
            .onCompletion {
                // Emits the last line, which no newline closed, when fewer than three arrived and
                // it is not empty.
                if (counter.element < 3 && builder.isNotBlank()) {
                    collector.emit(builder.toString().trim())
                }
            }
            .collect(FollowUpQuestionCollector(builder, counter, collector))
    }
}
