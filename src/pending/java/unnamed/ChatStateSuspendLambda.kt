/*
 * Forwards the follow-up flag to the view model's chatHistory.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel

internal suspend fun ChatViewModel.applyFollowUpEnabled(enabled: Boolean) {
    chatHistory.setFollowUpEnabled(enabled)
}
