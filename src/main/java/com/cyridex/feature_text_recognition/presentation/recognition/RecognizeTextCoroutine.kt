/*
 * Runs text recognition on a bitmap in the view model's scope and reports the outcome to
 * analytics. On success it sends a result action; on failure it marks an error in state.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.features.RecognitionState
import app.features.RecognitionViewModel
import app.features.ShowResultAction
import kotlinx.coroutines.launch

fun RecognitionViewModel.recognizeText(
    bitmap: Bitmap,
) {
    viewModelScope.launch {
        // Clearing hasError at the start means that a retry after a failure hides the old error
        // while the new attempt runs.
        updateState {
            (this as RecognitionState).copy(
                inProgress = true,
                hasError = false
            )
        }

        val text = recognizeUseCase.recognize(bitmap)

        // The place is read after recognition returns, from whatever state holds at that moment.
        // The cast throws if the state is not a RecognitionState.
        val place = (state.value as RecognitionState).place

        if (text != null) {
            analyticsAdapter.logRecognitionFinished(
                result = "success",
                place = place
            )
            val action = ShowResultAction(text)
            // The action is kept in lastAction as well as being sent.
            lastAction = action
            sendAction(action)
        } else {
            analyticsAdapter.logRecognitionFinished(
                result = "fail",
                place = place
            )

            updateState {
                (this as RecognitionState).copy(inProgress = false, hasError = true)
            }
        }
    }
}
