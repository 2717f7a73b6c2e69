/*
 * Immutable screen state for text recognition: the image uri, the place, progress and error flags,
 * and the rectangle covering the found text.
 */
package app.features

import android.graphics.Rect
import android.net.Uri
import app.mvi.base.ViewState
import com.cyridex.feature_text_recognition.R

data class RecognitionState(
    val uri: Uri,
    val place: String,
    val inProgress: Boolean,
    val hasError: Boolean,
    val selectedArea: Rect,
) : ViewState {
    /**
     * Computed when each instance is built, so a copy with a new hasError gets the matching
     * message.
     */
    val messageRes = if (hasError) {
        R.string.result_error
    } else {
        R.string.result_success
    }
}
