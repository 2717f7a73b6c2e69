/*
 * Snapshots the state, logs analytics, renames the chat with the snapshot's id and name, then
 * emits ProceedAction.
 */
package com.cyridex.feature_rename_chat.presentation

import unnamed.AnalyticsEvent

suspend fun RenameChatViewModel.applyRename() {
    val currentState = viewState.value

    analytics.trackEvent(AnalyticsEvent("apply_new_name_history_chat"))

    chatRepository.renameChat(currentState.chatId, currentState.name)

    sendAction(RenameChatViewModel.RenameChatAction.ProceedAction)
}
