/*
 * Reducer that throws away the current chat state and builds a new one of type EMPTY_FREE_CHAT, so
 * the items and every other field fall back to ChatViewState's constructor defaults.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.domain.models.ChatType

internal object NewChatReset : (ChatViewState) -> ChatViewState {
    /**
     * Auto-scroll is turned off explicitly, whatever it was before the reset.
     */
    override fun invoke(viewState: ChatViewState): ChatViewState {
        // fresh state that only keeps the button visibility flags
        return ChatViewState(
            chatType = ChatType.EMPTY_FREE_CHAT,
            isChatSettingsButtonVisible = viewState.isChatSettingsButtonVisible,
            isNewChatButtonVisible = viewState.isNewChatButtonVisible,
            isShareAllVisible = viewState.isShareAllVisible,
            isAutoScrollForced = false,
        )
    }
}
