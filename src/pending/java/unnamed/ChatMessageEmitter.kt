/*
 * Turns a flow of message results into a flow of strings. Analytics, bot and web-sources answers
 * are each copied into their service model and JSON-encoded with the parser's serializer. The
 * string sent downstream is that JSON prefixed by the type name and a colon. Failed results and
 * every other message type send nothing.
 */
package unnamed

import com.cyridex.feature_chat.service.model.ServiceMessage
import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.flow.FlowCollector

class ChatMessageEmitter(
    private val downstream: FlowCollector<String>,
    private val mapper: MessageParser,
) : FlowCollector<Result<Message>> {
    override suspend fun emit(value: Result<Message>) {
        val serviceMessage = if (value.isSuccess) {
            // This cast runs only for successful results, so the mapper must be a
            // DefaultMessageParser whenever a success arrives, or the cast throws.
            val parser = mapper as DefaultMessageParser
            // The types listed first map to null, so they are filtered out rather than forwarded.
            when (val chatMessage = value.getOrThrow()) {
                is Message.UserRequest,
                is Message.OperationAnswer,
                is Message.SystemRequest,
                is Message.FileMessage,
                is Message.CreativeLabRedirect,
                is Message.UnknownType,
                is Message.LimitAnswer,
                is Message.Ping -> null

                is Message.AnalyticsAnswer -> {
                    // For example, an analytics answer becomes a string starting with
                    // AnalyticsAnswer: followed by the encoded chatId, timestamp, text and
                    // properties.
                    val serviceMessage = ServiceMessage.AnalyticsAnswer(
                        chatId = chatMessage.chatId,
                        timestamp = chatMessage.timestamp,
                        text = chatMessage.text,
                        properties = chatMessage.properties,
                    )
                    // The Json instance is reached by casting the parser's jsonDecoder to
                    // JsonMessageSerializer, and any other decoder type throws here.
                    val jsonString = (parser.jsonDecoder as JsonMessageSerializer).json.encodeToString(serviceMessage)

                    "AnalyticsAnswer:$jsonString"
                }

                is Message.BotAnswer -> {
                    val serviceMessage = ServiceMessage.BotAnswer(
                        id = chatMessage.id,
                        chatId = chatMessage.chatId,
                        remoteTimestamp = chatMessage.remoteTimestamp,
                        timestamp = chatMessage.timestamp,
                        text = chatMessage.text,
                        reasoningText = chatMessage.reasoningText,
                        finished = chatMessage.finished,
                        finishReason = chatMessage.finishReason,
                    )
                    val jsonString = (parser.jsonDecoder as JsonMessageSerializer).json.encodeToString(serviceMessage)

                    "BotAnswer:$jsonString"
                }

                is Message.WebSourcesAnswer -> {
                    val serviceMessage = ServiceMessage.WebSourcesAnswer(
                        chatId = chatMessage.chatId,
                        timestamp = chatMessage.timestamp,
                        webSources = chatMessage.webSources,
                    )
                    val jsonString = (parser.jsonDecoder as JsonMessageSerializer).json.encodeToString(serviceMessage)

                    "WebSourcesAnswer:$jsonString"
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // A failed result is dropped silently, and its exception is neither rethrown nor
            // logged.
            null
        }

        // Null marks a skipped message, so downstream sees only the prefixed JSON strings.
        if (serviceMessage != null) {
            downstream.emit(serviceMessage)
        }
    }
}
