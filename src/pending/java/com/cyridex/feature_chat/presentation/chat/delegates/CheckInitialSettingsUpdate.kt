/*
 * Reducer that appends a settings item with the current chatSettings, timestamped now, when the
 * delegate reports settings are shown; otherwise the items stay as they were.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatSettingsItem
import app.chat.ui.ChatViewState

internal class CheckInitialSettingsUpdate(
    private val delegate: ChatSettingsViewModelDelegate,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        val isChatSettingsUpdated = delegate.isChatSettingsShown()

        val chatItems = state.items.toMutableList()

        if (isChatSettingsUpdated) {
            chatItems.add(ChatSettingsItem(System.currentTimeMillis(), state.chatSettings))
        }

        return state.copy(items = chatItems)
    }
}
