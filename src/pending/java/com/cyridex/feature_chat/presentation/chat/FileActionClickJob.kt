/*
 * Runs when a prepared prompt is tapped: logs a tap_prepared_actions event with the chat source
 * and prompt names, then handles the prompt text.
 */
package com.cyridex.feature_chat.presentation.chat

import chatui.EmptyPromptAction
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.CoroutineScope

private class FileActionClickJob(
    private val viewModel: ChatViewModel,
    private val prompt: Prompt,
) {

    suspend fun run(scope: CoroutineScope) {
        with(viewModel) {
            analytics.logEvent(
                "tap_prepared_actions",
                "source" to state.value.chatSource.analyticsName,
                "title" to prompt.analyticsName,
            )

            // Empty prompt text sends EmptyPromptAction rather than submitting blank text.
            if (prompt.text.isEmpty()) {
                sendAction(EmptyPromptAction)
            } else {
                onTextEnteredInternal(prompt.text)
            }
        }
    }
}
