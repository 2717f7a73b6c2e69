/*
 * Routes recognized input text. Without a prompt, the text opens a query chat at once, with no
 * delay; with a prompt, both are handed to onGetSummaryByPhotoTextRecognized.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.screen.NavigateToQueryChatAction
import com.cyridex.lib_prompts.model.Prompt

// ── INPUT_TEXT_RECOGNIZED (optional prompt) ───────────────────────────────

internal suspend fun MainScreenViewModel.onInputTextRecognized(prompt: Prompt?, text: String) =
    handleInputTextRecognized(prompt, text)

private suspend fun MainScreenViewModel.handleInputTextRecognized(prompt: Prompt?, text: String) {
    if (prompt == null) {
        sendAction(NavigateToQueryChatAction(text))
    } else {
        onGetSummaryByPhotoTextRecognized(prompt, text)
    }
}
