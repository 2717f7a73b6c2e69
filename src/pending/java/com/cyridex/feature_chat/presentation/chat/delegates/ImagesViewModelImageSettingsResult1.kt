package com.cyridex.feature_chat.presentation.chat.delegates

import app.chat.ui.ChatSettingsItem
import chatui.ChatUiState
import app.chat.ui.ImageSettingsItem
import com.cyridex.lib_image_settings.model.ImageSettings

internal class ImagesViewModelImageSettingsResult1(
    private val delegate: com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate,
    private val settings: ImageSettings,
) : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState {
        var items = state.items

        val newItem = ImageSettingsItem(
            id = delegate.currentTimeProvider.currentTimeMillis(),
            imageSettings = settings,
        )

        // Null when the chat holds fewer items than these positions need.
        val previous = items.getOrNull(items.size - 2)
        val last = items.lastOrNull()

        if (last is ImageSettingsItem) {
            // Replace the trailing settings block in place
            val index = items.indexOf(last).takeIf { it != -1 }
            if (index != null) {
                items = items.toMutableList().apply {
                    add(index + 1, newItem)
                    removeAt(index)
                }.toList()
            }
        } else if (
            previous is ImageSettingsItem &&
            last is ChatSettingsItem
        ) {
            // Drop the settings block before the last item and append the new one at the end
            items = items.toMutableList().apply {
                // Removes the settings item just before the trailing chat settings item, then
                // appends newItem after it.
                removeAt(lastIndex - 1)
                add(newItem)
            }
        } else {
            items = items + newItem
        }
        // The chosen settings also become the state's current image settings.
        return state.copy(
            items = items,
            imageSettings = settings,
        )
    }
}
