/*
 * Handles a stop-streaming tap: logs it, hands any completion job to e2.b_2.g, cleans a trailing
 * user message from the list and, for deep research, calls the stop use case.
 */
package app.chat3

class StopStreamingContinuation(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.analyticsAdapter.logEvent("tap_stop_streaming")

        val completionJob = viewModel.completionJob
        completionJob?.let { e2.b_2.g(it) }

        // Messages are refreshed before the state is read, so the trailing-message check sees the
        // refreshed list.
        viewModel.refreshMessages()
        var items = viewModel.state.value.items
        val lastMessage = app.collections.E_2.S(items)

        // A trailing user message is handed to the use case and dropped from the list.
        if (lastMessage is UserMessageItem) {
            viewModel.deleteMessageUseCase.saveMessage(lastMessage.userRequest)
            items = app.collections.E_2.V(lastMessage, items)
        }

        viewModel.updateState { it.copy(items = items) }

        // Checked after the state update, with the chat id read from the current state.
        if (viewModel.state.value.isDeepResearch) {
            viewModel.stopCompletionFlowUseCase(
                chatId = viewModel.state.value.chatId
            )
        }
    }
}
