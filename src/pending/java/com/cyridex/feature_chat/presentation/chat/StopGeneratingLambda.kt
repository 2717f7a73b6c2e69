/*
 * Handles a tap on stop-generating: logs an analytics event, calls bridgeToFuture on the current
 * user request job if one exists, and records a status string. For deep research chats it also
 * cancels the stream for the current chat id.
 */
package com.cyridex.feature_chat.presentation.chat

import unnamed.ChatStreamSource
import unnamed.DefaultNavigationBus
import unnamed.bridgeToFuture

internal class StopGeneratingLambda(private val viewModel: ChatViewModel) {
  suspend operator fun invoke() {
    viewModel.analytics.logEvent("tap_stop_streaming")
    viewModel.userRequestJob?.bridgeToFuture()

    viewModel.updateRequestStatus("stop generating clicked")

    // With a deep research model the chat's stream source is stopped as well
    if (viewModel.state.value.isDeepResearchLlm) {
      val chatId = viewModel.state.value.chatId
      ((viewModel.navigationBus as DefaultNavigationBus).chatStreamSource as ChatStreamSource).cancelStream(chatId)
    }
  }
}
