package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the end of a bot message stream; does nothing when it ended cleanly with an answer.
 */
private suspend fun ChatViewModel.resolveBotMessageError(
    collector: FlowCollector<Message>,
    cause: Throwable?,
) {
    // A stream that ended without an answer to the last user message counts as an error too.
    val error = cause ?: run {
        var result: Throwable? = ChatApiError.StreamClosedWithNoAnswerError()
        // A non-user last item means an answer arrived, so no error.
        if (uiState.value.items.lastOrNull() !is ChatItem.ChatMessageItem.UserMessageItem) {
            result = null
        }
        result
    }

    if (error != null) {
        // Finishing the bot message first, then reporting, then recording the error in state.
        finishBotMessage()

        processError(error)

        updateState(ResolveBotMessageErrorStateUpdate(error))
    }
}
