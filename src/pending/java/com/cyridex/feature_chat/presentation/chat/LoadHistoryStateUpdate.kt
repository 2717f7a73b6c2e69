/*
 * State reducer applied once chat history has loaded: it joins current and history items, picks
 * the initial scroll position, ends loading and copies the loaded model and settings.
 */
package com.cyridex.feature_chat.presentation.chat

import chat.history.LoadHistoryResult
import app.chat.ui.ChatItem
import app.chat.ui.ChatSettingsItem
import app.chat.ui.ChatViewState
import com.cyridex.lib_open_ai.client.Message

private class LoadHistoryStateUpdate(
    private val viewModel: ChatViewModel,
    private val result: LoadHistoryResult,
    private val currentItems: List<ChatItem>,
    private val historyItems: List<ChatItem>,
    private val isInitialLoad: Boolean,
    private val lastMessage: Message?,
    private val title: String?,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val timestamp = viewModel.currentTimeProvider.currentTimeMillis()

        // The settings item takes the current time as its id and is added only when the delegate
        // reports chat settings shown.
        val giaSettingsItem = ChatSettingsItem(
            id = timestamp,
            settings = result.chatSettings,
        ).takeIf { viewModel.chatSettingsDelegate.isChatSettingsShown() }?.let { listOf(it) }

        // Order is current items, then history, then the optional settings item. Scroll example:
        // lastMessage matching index 1 of currentItems gives 1; no match among 5 items gives 4; no
        // items gives null.
        val items = currentItems + historyItems + (giaSettingsItem ?: emptyList())
        // Scroll to the last message if it is among the current items, otherwise to the end of the list
        val scrollPosition = lastMessage?.let { lastMessage ->
            currentItems.find { it.message == lastMessage }
                ?.let { currentItems.indexOf(it) }
        } ?: items.lastIndex.takeIf { it > -1 }

        // Previous chats count as shown on every load but the initial one; the model and settings
        // come from the load result, the title from the constructor.
        return state.copy(
            uiTitle = title,
            items = items,
            initialScrollPosition = scrollPosition,
            isChatLoading = false,
            gptModel = result.gptModel,
            isPreviousChatsShown = !isInitialLoad,
            chatSettings = result.chatSettings,
        )
    }
}
