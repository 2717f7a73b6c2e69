/*
 * Produces the chat input as one emission: it loads history through the use case, prepares it, and
 * emits that single list.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class MessagesFlowCollector(
    private val useCase: GetCompletionFlowUseCaseImpl,
) {

    suspend operator fun invoke(collector: FlowCollector<List<Message>>) {
        // Load the history messages.
        val messages = useCase.loadHistory()

        // Emit the prepared messages.
        collector.emit(useCase.prepareMessages(messages))
    }
}
