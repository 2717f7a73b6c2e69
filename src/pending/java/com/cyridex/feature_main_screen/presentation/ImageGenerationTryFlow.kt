/*
 * After a 200 ms pause, opens a prompt chat with the image-generation try prompt.
 */
package com.cyridex.feature_main_screen.presentation

import app.main.screen.NavigateToPromptChatAction
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onImageGenerationTryClicked() = runImageGenerationTry()

private suspend fun MainScreenViewModel.runImageGenerationTry() {
    delay(200)
    // With no try prompt the tap ends here and nothing is sent.
    val promptTry = getImageGenerationTryPromptUseCase.getTryPrompt() ?: return
    sendAction(NavigateToPromptChatAction(promptTry))
}
