/*
 * Applies args, logs chat_open with the chat type's source, then increments the session count.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.runViewModelInit() {
    setArgs(args)
    analytics.logEvent("chat_open", "source" to viewState.value.chatType.source)
    increaseChatSessionCountUseCase()
}
