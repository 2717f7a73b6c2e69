/*
 * State reducer that sets the chat type and the image settings together. A null image settings
 * value is written as null, so any earlier settings are cleared rather than kept.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_image_settings.model.ImageSettings

internal class SetArgsChatTypeUpdate(
    private val chatType: ChatType,
    private val imageSettings: ImageSettings?,
) : (ChatViewModel.ChatState) -> ChatViewModel.ChatState {
    override fun invoke(state: ChatViewModel.ChatState): ChatViewModel.ChatState {
        return state.copy(
            chatType = chatType,
            imageSettings = imageSettings,
        )
    }
}
