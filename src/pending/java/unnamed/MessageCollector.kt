/*
 * Turns each streamed completion result into a Message and passes it to downstream, using the chat
 * id shared by the whole history as its parent id.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.network.model.GetCompletionsStreamedResult
import kotlinx.coroutines.flow.FlowCollector

internal class MessageCollector(
    val downstream: FlowCollector<Message>,
    val history: List<Message>,
    val session: CompletionsRepository,
) : FlowCollector<GetCompletionsStreamedResult> {

    override suspend fun emit(streamedResult: GetCompletionsStreamedResult) {
        // first() throws on an empty history. Every message in history must carry this chat id, or
        // emit fails with IllegalStateException before anything reaches downstream.
        val chatId = history.first().chatId

        val messagesFromDifferentChats = history
            .any { message ->
                message.chatId != chatId
            }
        if (messagesFromDifferentChats) {
            error("Sending messages history from different chats")
        }

        val message = toStreamedMessage(
            result = streamedResult,
            localTime = System.currentTimeMillis(),
            parentId = chatId,
        )

        downstream.emit(message)
    }
}
