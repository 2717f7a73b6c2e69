/*
 * Turns a taken photo into a move to text recognition. The entry point delegates to a private
 * handler, which waits 200 ms and then sends the photo URI and the optional prompt (null included)
 * unchanged.
 */
package com.cyridex.feature_main_screen.presentation

import android.net.Uri
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel.MainScreenAction.NavigateToTextRecognitionAction
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.delay

internal suspend fun MainScreenViewModel.onPhotoForRecognitionTaken(photoUri: Uri, prompt: Prompt?) =
    handlePhotoForRecognition(photoUri, prompt)

private suspend fun MainScreenViewModel.handlePhotoForRecognition(photoUri: Uri, prompt: Prompt?) {
    delay(200)
    sendAction(
        NavigateToTextRecognitionAction(
            prompt = prompt,
            imageUri = photoUri,
        ),
    )
}
