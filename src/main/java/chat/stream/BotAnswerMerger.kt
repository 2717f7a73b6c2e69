/*
 * Holds back bot answer fragments that contain "!" or "[", plus the fragments after them, and
 * emits their joined text once a fragment with ")" closes the run. Every other message goes
 * straight downstream.
 */
package chat.stream

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

// Buffers partial bot answers and passes them downstream as one merged answer.
internal class BotAnswerMerger(
    private val buffer: ArrayList<Message>,
    private val downstream: FlowCollector<Message>
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        // True only when the single buffered fragment has "!" but no "[" and the new fragment has
        // no "[". For example, with buffer ["!"], a new fragment "x" reaches the else branch and
        // "!x" is emitted.
        val needsCheck = buffer.size == 1 && (buffer.last() as Message.BotAnswer)
            .text.contains("!") && (buffer.last() as Message.BotAnswer)
            .text.contains("[").not() && value.text.contains("[").not()

        when {
            value !is Message.BotAnswer -> downstream.emit(value)

            value.text.contains("!")
                    || value.text.contains("[")
                    || (value.text.contains(")").not()
                    && buffer.isNotEmpty() && needsCheck.not())
                -> buffer.add(value)

            needsCheck.not() && (value.text.contains(")").not() || buffer.isEmpty())
                -> downstream.emit(value)

            else -> {
                buffer.add(value)
                // Each step copies the newer fragment with the joined text, so the result keeps
                // the last fragment's other fields. The buffer is never empty here because value
                // was just added.
                val merged = buffer.reduce { acc, message ->
                    (message as Message.BotAnswer).copy(
                        text = (acc as Message.BotAnswer).text + message.text
                    )
                }
                buffer.clear()
                downstream.emit(value = merged)
            }
        }
    }
}
