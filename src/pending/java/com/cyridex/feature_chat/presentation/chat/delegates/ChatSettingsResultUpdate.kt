/*
 * Reducer that stores a new settings result and puts a timestamped settings item at the end of the
 * chat items, replacing a trailing settings entry rather than stacking another.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatSettingsItem
import app.chat.ui.ChatViewState
import app.chat.ui.ImageSettingsItem
import com.cyridex.lib_chat_settings.model.ChatSettings

internal class ChatSettingsResultUpdate(
    private val delegate: ChatSettingsViewModelDelegate,
    private val settings: ChatSettings,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        val chatItems = state.items
        val newItem = ChatSettingsItem(System.currentTimeMillis(), settings)

        // Replaces a trailing settings item, or a settings item followed by an image settings item;
        // otherwise the new settings item is appended.
        val items = runCatching {
            // On a list of fewer than two items the missing slots are null, so the append branch
            // runs.
            val pair = chatItems.getOrNull(chatItems.size - 2) to chatItems.lastOrNull()

            if (pair.second is ChatSettingsItem) {
                val lastIndex = chatItems.indexOf(pair.second)
                if (lastIndex == -1) return@runCatching chatItems

                // Adding after the old item and then removing it leaves the new one at the same
                // index.
                chatItems.toMutableList().apply {
                    add(lastIndex + 1, newItem)
                    removeAt(lastIndex)
                }.toList()
            } else if (pair.first is ChatSettingsItem && pair.second is ImageSettingsItem) {
                chatItems.toMutableList().apply {
                    // Here lastIndex is the list's size minus one, so [A, S, I] becomes [A, I,
                    // new].
                    removeAt(lastIndex - 1)
                    add(newItem)
                }
            } else {
                chatItems + newItem
            }
        }.getOrNull() ?: chatItems

        // chatSettings is updated even when rebuilding the list threw and items fell back
        // unchanged.
        return state.copy(
            chatSettings = settings,
            items = items,
        )
    }
}
