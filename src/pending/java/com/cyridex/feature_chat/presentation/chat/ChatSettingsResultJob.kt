/*
 * Forwards a chat settings result, captured at construction, to the view model's chat settings
 * delegate when run.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_chat_settings.model.ChatSettings
import kotlinx.coroutines.CoroutineScope

private class ChatSettingsResultJob(
    private val viewModel: ChatViewModel,
    private val settings: ChatSettings,
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.chatSettingsDelegate.onChatSettingsResult(settings)
    }
}
