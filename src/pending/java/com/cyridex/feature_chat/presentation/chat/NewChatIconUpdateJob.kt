/*
 * Sets the new chat icon, paywall and photo button visibility from the loaded chat type and a
 * config flag, then starts chat state observation.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_chat.domain.models.ChatType
import kotlinx.coroutines.launch

internal class NewChatIconUpdateJob(
	private val viewModel: ChatViewModel,
) {

	internal suspend fun run() {
		// Joining first makes the chat type read below reflect the finished load.
		viewModel.loadChatJob.join()

		val currentState = viewModel.viewState.value
		val isAssistant = currentState.chatType == ChatType.ASSISTANT
		val isImageUpload = currentState.chatType == ChatType.IMAGE_UPLOAD

		// The icon needs the flag on and a chat that is neither assistant nor image upload. The
		// paywall ignores the flag.
		viewModel.chatBanners.source.source.getBoolean(ConfigKey.SHOW_NEW_CHAT_ICON).let { isVisible ->
			ChatMutation.NewChatIconState(
				isVisible = isVisible && !isAssistant && !isImageUpload,
				isPaywallVisible = !isAssistant && !isImageUpload,
				isPhotoButtonVisible = isImageUpload,
			).let(viewModel::dispatch)
		}

		// Observation starts only while the handler still has a scope.
		viewModel.toolsHandler.apply {
			chatState = currentScope()?.launch(scope) {
				observeChatState()
			}
		}
	}
}
