/*
 * Logs a tap on a prepared prompt, tagged with the chat type's source and the prompt's analytics
 * name, then either opens the input field or sends the prompt to the chat.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.lib_prompts.model.Prompt

internal class SendPreparedPromptAction(
    private val viewModel: ChatViewModel,
    private val prompt: Prompt,
) {
    suspend fun execute() {
        viewModel.analytics.logEvent(
            "tap_prepared_actions",
            "source" to viewModel.viewState.value.chatType.analyticSource,
            "title" to prompt.analyticsName,
        )

        // A prompt without text only opens the input field
        if (prompt.text.isEmpty()) {
            viewModel.postAction(ChatAction.ActivateInputAction)
        } else {
            // The prompt text is what gets sent, while its display text is what the request shows.
            viewModel.sendChatMessage(
                userRequestText = prompt.text,
                displayRequestText = prompt.displayText,
                analyticsTokens = emptyList(),
            )
        }
    }
}
