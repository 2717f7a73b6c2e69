/*
 * Builds the recognition screen's arguments from a SavedStateHandle, reading the image URI and the
 * place by their keys.
 */
package app.features

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

/** The recognition screen's arguments: the photo and where the screen was opened from. */
data class RecognitionNavArgs(
    val imageUri: Uri,
    val place: String,
) {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecognitionNavArgs {
            // Both keys are required: a missing or null value throws IllegalArgumentException
            // naming that key, instead of falling back to a default.
            val imageUri = savedStateHandle.get<Uri>("imageUri")
                ?: throw IllegalArgumentException("Required argument \"imageUri\" is missing or null")
            val place = savedStateHandle.get<String>("place")
                ?: throw IllegalArgumentException("Required argument \"place\" is missing or null")
            return RecognitionNavArgs(imageUri, place)
        }
    }
}
