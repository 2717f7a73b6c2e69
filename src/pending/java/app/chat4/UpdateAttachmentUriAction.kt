/*
 * Rewrites image URIs in the chat input payload, either by replacing the whole payload or by
 * pointing a tracked image at its processed URI.
 */
package app.chat4

import android.net.Uri
import app.chat3.ChatViewState
import feature.chat.input.ImageInputPayloadItem

class UpdateAttachmentUriAction(
    private val fromUri: Uri?,
    private val toUri: Uri?,
    private val mode: Int
) : (ChatViewState) -> ChatViewState {
    override fun invoke(prevState: ChatViewState): ChatViewState {
        // Mode 0 replaces the whole payload with a single image; any other mode swaps the matching image's URI
        if (mode == 0) {
            // The displayed URI falls back to toUri when fromUri is null, while originalUri always
            // takes toUri.
            return prevState.copy(
                inputPayload = listOf(
                    ImageInputPayloadItem(
                        fromUri ?: toUri,
                        originalUri = toUri
                    )
                )
            )
        }
        val updatedInputPayload = prevState.inputPayload.map {
            // Matches on originalUri, so every image picked from fromUri is updated and non-image
            // items pass through unchanged.
            if (it is ImageInputPayloadItem && it.originalUri == fromUri) {
                it.withProcessedUri(toUri)
            } else {
                it
            }
        }
        return prevState.copy(inputPayload = updatedInputPayload)
    }
}
