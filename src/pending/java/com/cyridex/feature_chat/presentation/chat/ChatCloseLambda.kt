/*
 * Runs the close sequence for the chat view model. It first logs a new-chat-icon tap and the
 * session length in seconds, each only when its flag is set. It then removes every saved-state key
 * and cancels the request, chat-update and history-load jobs. Next it resets the prompts source,
 * stops the TTS controller and clears the input. Last, it sets up a new free-question chat, with a
 * welcome message and an opened event.
 */
package com.cyridex.feature_chat.presentation.chat

import unnamed.AddNonExistentChatToListDefault
import unnamed.cancelJob

class ChatCloseLambda(
    private val fromNewChatIcon: Boolean,
    private val viewModel: ChatViewModel,
    private val logClose: Boolean,
) {
    suspend operator fun invoke() {
        if (fromNewChatIcon) {
            viewModel.analytics.logEvent(
                "tap_new_chat_icon",
                "source" to viewModel.state.value.chatType.analyticSource,
            )
        }
        // Integer division truncates, so durationMillis 90500 is reported as "90".
        if (logClose) {
            // Reported duration is in seconds
            viewModel.sessionTracker.track(
                "chat_close",
                (viewModel.promptsSource.timerState.value.durationMillis / 1000L).toString(),
            )
        }
        for (key in viewModel.savedStateHandle.keys()) {
            viewModel.savedStateHandle.remove<Any>(key)
        }
        viewModel.userRequestJob?.cancelJob()
        viewModel.promptsSource.reset()
        viewModel.chatUpdatesJob?.cancelJob()
        viewModel.chatHistory.loadJob?.cancelJob()
        viewModel.ttsController.stop()
        viewModel.dispatch(ChatViewModel.Action.SetInputAction(""))
        viewModel.resolveRequestLlm()
        viewModel.postAction(
            AddNonExistentChatToListDefault(viewModel, 1),
        )
        viewModel.dispatch(ChatViewModel.Action.SetInputAction(""))
        viewModel.addWelcomeMessage(phase = 3)
        viewModel.onStart()
        viewModel.updateChatOrigin("free_question_chat_screen")
        viewModel.logChatOpened(origin = "free_question_chat_screen")
    }
}
