/*
 * Fetches the Image Pro prompt and stores it in state; a null result leaves the state untouched.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.loadImageProPrompt() {
    val prompt = getImageProPromptUseCase()
    if (prompt == null) {
        return
    }

    updateState(ImageProPromptUpdate(prompt = prompt))
}
