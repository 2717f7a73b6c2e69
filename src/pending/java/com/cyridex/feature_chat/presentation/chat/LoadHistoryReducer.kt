/*
 * Builds the chat state after history loads: messages, follow-ups and an optional settings item
 * become allItems, a scroll target is chosen, and the load result's model and settings are stored.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import history.LoadHistoryResult

internal class LoadHistoryReducer(
    private val viewModel: ChatViewModel,
    private val result: LoadHistoryResult,
    private val messages: List<ChatItem.ChatMessageItem>,
    private val followUps: List<ChatItem.FollowUpItem>,
    private val isNewChat: Boolean,
    private val message: Message?,
    private val text: String?,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(it: ChatViewModel.ChatState): ChatViewModel.ChatState {
        // Null when the chat config disables it, and listOfNotNull then drops it.
        val settings = ChatItem.ChatSettingsItem(
            viewModel.settingsInteractor.getItemId(),
            result.chatSettings,
            result.gptModel
        ).takeIf { viewModel.chatConfig.isSettingsItemEnabled() }

        val currentState = it

        val newItems = listOfNotNull(
            settings,
        )

        // Messages come first, so an index found within messages is also that item's index in
        // allItems.
        val all = messages + followUps + newItems

        val allItems = all

        // With three messages, one follow-up and settings, no requested message gives index 4, and
        // an empty list gives null instead of -1.
        return currentState.copy(
            textInputText = text,
            allItems = allItems,
            // Scroll to the requested message, otherwise to the last item
            highlightedItemIndex = message
                ?.let { message -> messages.firstOrNull { it.message == message } }
                ?.let { messages.indexOf(it) }
                ?: allItems.lastIndex.takeIf { it > -1 },
            isHistoryLoading = false,
            gptModel = result.gptModel,
            isExistingChat = !isNewChat,
            chatSettings = result.chatSettings,
        )
    }
}
