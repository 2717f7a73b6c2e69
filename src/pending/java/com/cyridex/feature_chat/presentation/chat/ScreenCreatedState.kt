/*
 * Reducer applied after screen setup. It marks the state initialized, shows share-all, ties the
 * settings button to premium status and ties the new-chat button to the config flag.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState

internal class ScreenCreatedState(
    private val isPremium: Boolean,
    private val showNewChatIcon: Boolean,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            isInitialized = true,
            isChatSettingsButtonVisible = isPremium,
            isNewChatButtonVisible = showNewChatIcon,
            isShareAllVisible = true,
        )
    }
}
