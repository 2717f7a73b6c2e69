/*
 * Builds the payload for a new user message from pending attachments, sends it, then resets the
 * input area state.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.Attachment

private class SendUserMessage(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val displayText: String,
    private val isRetry: Boolean,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Images with no URI and files missing a name or size are dropped, and other attachment
        // kinds are ignored. A separately uploaded image URI is added at the end, so two valid
        // attachments plus one upload give three payload entries.
        val payload = viewModel.state.value.inputPayload
            .mapNotNull {
                when (it) {
                    is Attachment.Image -> if (it.uri != null) Message.UserRequest.Payload.Image(it.uri) else null
                    is Attachment.File -> if (it.name != null && it.size != null) Message.UserRequest.Payload.File(it.uri, it.name, it.size) else null
                    else -> null
                }
            } + listOfNotNull(viewModel.state.value.imageUploadImageUri?.let { Message.UserRequest.Payload.Image(it) })

        viewModel.sendChatMessage(text, displayText, payload, isResend = isRetry)

        // Pending attachments move to sentPayload, the upload URI is cleared and the input
        // collapses; it.inputPayload is the list held at the time of the update.
        viewModel.mutableState.update {
            it.copy(
                inputPayload = listOf(),
                sentPayload = it.inputPayload,
                imageUploadImageUri = null,
                isInputExpanded = false,
            )
        }
    }
}
