/*
 * Handles a tap on stop-operation. Like stop-generating, it logs, calls bridgeToFuture on any user
 * request job, records a status and, for deep research chats, cancels the chat's stream. It also
 * drops a trailing user message: the message's request is removed from the message processor and
 * its item from the list.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.update
import unnamed.ChatStreamSource
import unnamed.DefaultMessageProcessor
import unnamed.DefaultNavigationBus
import unnamed.bridgeToFuture

internal class StopOperationLambda(private val viewModel: ChatViewModel) {
  suspend operator fun invoke() {
    viewModel.analytics.logEvent("tap_stop_streaming")
    viewModel.userRequestJob?.bridgeToFuture()

    viewModel.updateRequestStatus("stop operation clicked")

    // Get user request
    var items = viewModel.state.value.items
    // lastOrNull keeps an empty item list from failing; with no items nothing is removed.
    val lastItem = items.lastOrNull()

    if (lastItem is ChatItem.MessageItem.UserMessageItem) {
      (viewModel.messageProcessor as DefaultMessageProcessor).removeRequest(lastItem.userRequest)
      items = items - lastItem
    }
    // The state is republished even when nothing was removed, in which case items is unchanged.
    viewModel.mutableState.update { it.copy(items = items) }

    // With a deep research model the chat's stream source is stopped as well
    if (viewModel.state.value.isDeepResearchLlm) {
      val chatId = viewModel.state.value.chatId
      ((viewModel.navigationBus as DefaultNavigationBus).chatStreamSource as ChatStreamSource).cancelStream(chatId)
    }
  }
}
