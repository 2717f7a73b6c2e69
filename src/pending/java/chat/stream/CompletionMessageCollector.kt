/*
 * Maps each streamed completion chunk to at most one chat Message and forwards it downstream. All
 * history must share the first message's chat id. Payload kinds are tried in a fixed order:
 * analytics, operation, web sources, a stop marker that throws, then plain choices.
 */
package chat.stream

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

class CompletionMessageCollector(
    private val downstream: FlowCollector<Message>,
    private val chatHistory: List<Message>,
    private val client: OpenAiClientImpl
): FlowCollector<GetCompletionsStreamedResult> {

    override suspend fun emit(value: GetCompletionsStreamedResult) {
        // first() throws on empty history, so chatHistory must be non-empty.
        val chatId = chatHistory.first().chatId
        if (!chatHistory.all { it.chatId == chatId }) {
            throw IllegalStateException("Sending messages history from different chats")
        }
        // Session time from the client's provider; BotAnswer stores it as sessionTimestamp but
        // takes its own timestamp from the chunk.
        val timestamp = client.currentTimeProvider.provideCurrentTimeMillis()
        val message: Message? = value.data?.analytics?.let {
            Message.AnalyticsAnswer(
                timestamp = timestamp,
                chatId = chatId,
                analytics = it
            )
        } ?: value.data?.operation?.let {
            Message.OperationAnswer(
                timestamp = timestamp,
                chatId = chatId,
                message = value.data?.message ?: "",
                operation = it
            )
        } ?: value.data?.web?.sources?.let { sources ->
            Message.WebSourcesAnswer(
                chatId = chatId,
                timestamp = timestamp,
                sources = sources.map { WebSource(it.title, it.url, it.displayLink, it.iconUrl) }
            )
        }
        ?: value.data?.stop?.let {
            // A stop field ends collection with an exception instead of producing a message.
            throw Exception("Stop marker received")
        } ?: value.choices.takeIf { it.isNotEmpty() }?.let {
            // created is in seconds, e.g. 1700 becomes 1700000 ms; finished is true whenever the
            // first choice has any finish reason.
            Message.BotAnswer(
                id = value.id,
                timestamp = TimeUnit.SECONDS.toMillis(value.created),
                chatId = chatId,
                text = value.choices.first().delta.content ?: "",
                finished = value.choices.first().finishReason != null,
                stopReason = value.choices.first().finishReason ?: "",
                sessionTimestamp = timestamp,
            )
        }
        // Null when no branch matched, e.g. empty choices, so nothing is emitted.
        if (message != null) {
            downstream.emit(message)
        }
    }

}
