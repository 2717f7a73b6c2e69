/*
 * Sends a prompt through submitText with false as the second argument.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.submitPrompt(prompt: String) {
    submitText(message = prompt, false)
}
