/*
 * Sends recognized input text to the query chat, first adding a prompt's chat settings when a
 * prompt was given.
 */
package com.cyridex.feature_main_screen.presentation

import com.cyridex.lib_prompts.model.Prompt

internal suspend fun MainScreenViewModel.onInputTextRecognizedSuspend(
    prompt: Prompt?,
    text: String
) {
    // A null prompt has no settings to add, so only the text is sent.
    if (prompt == null) {
        sendAction(MainScreenViewModel.MainScreenAction.NavigateToQueryChatAction(text))
    } else {
        addChatSettingsAndNavigateToQueryChatSpecificSuspended(
            promptEntity = prompt,
            input = text
        )
    }
}
