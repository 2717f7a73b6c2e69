/*
 * Appends a new image-settings entry with default ImageSettings to the end of the chat items, as a
 * state transform that the delegate can apply.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import chatui.ChatUiState
import app.chat.ui.ImageSettingsItem
import com.cyridex.lib_image_settings.model.ImageSettings

internal class ImagesViewModelAddInitialSettings1(
    private val delegate: com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate,
) : Function1<ChatUiState, ChatUiState> {
    override fun invoke(state: ChatUiState): ChatUiState {
        val items = state.items.toMutableList()
        // The entry id is the delegate's current time in milliseconds.
        val now = delegate.currentTimeProvider.currentTimeMillis()
        items.add(ImageSettingsItem(id = now, imageSettings = ImageSettings()))
        return state.copy(items = items)
    }
}
