/*
 * Reducer that sets the chat type and image settings together from the given values.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_image_settings.model.ImageSettings

internal class SetArgsTypeUpdate(
    private val chatType: ChatType,
    private val imageSettings: ImageSettings?,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        // A null imageSettings clears any earlier settings instead of keeping them.
        return state.copy(
            chatType = chatType,
            imageSettings = imageSettings,
        )
    }
}
