/*
 * Inserts the string stored under TEXT_RECOGNITION_REQUEST_KEY into the chat input container,
 * skipping a missing value, and then calls clear for that key.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import util.clear

internal class TextRecognitionResultListener(
    private val fragment: ChatFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        val recognizedText = bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")
        if (recognizedText != null) {
            fragment.binding.chatInputContainer.insertText(recognizedText)
        }
        // Unlike the photo listeners, clear runs after the bundle is read, and it runs even when
        // no text arrived.
        fragment.clear("TEXT_RECOGNITION_REQUEST_KEY")
    }
}
