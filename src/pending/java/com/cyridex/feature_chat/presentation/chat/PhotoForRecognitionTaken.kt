/*
 * Waits 200 ms, then sends an action that opens text recognition for the photo's Uri.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import app.chat.ui.NavigateToTextRecognitionAction
import kotlinx.coroutines.delay

internal suspend fun ChatViewModel.onPhotoForRecognitionTaken(uri: Uri) {
    delay(200)
    sendAction(NavigateToTextRecognitionAction(uri))
}
