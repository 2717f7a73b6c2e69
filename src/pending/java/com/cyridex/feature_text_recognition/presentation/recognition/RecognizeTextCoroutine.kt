package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel.RecognitionAction.CloseAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RecognitionViewModel.recognizeText(
    bitmap: Bitmap,
) {
    viewModelScope.launch {
        mutableState.update { state ->
            state.copy(
                inProgress = true,
                hasError = false
            )
        }

        val text = textRecognizer.recognize(bitmap)

        // The place comes from the screen's arguments and tags both analytics outcomes.
        val place = state.value.place

        if (text != null) {
            analytics.sendRecognitionFinished(
                result = "success",
                place = place
            )
            // On success the screen closes with the text, so the progress flag is not reset here.
            sendAction(CloseAction(text))
        } else {
            analytics.sendRecognitionFinished(
                result = "fail",
                place = place
            )

            // On failure the screen stays open and shows the error message.
            mutableState.update { state ->
                state.copy(inProgress = false, hasError = true)
            }
        }
    }
}
