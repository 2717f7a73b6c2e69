/*
 * Take-photo screen state; notInProgress is stored, excluded from equals and copy.
 */
package takephoto

import android.net.Uri
import state.UiState

data class TakePhotoViewState(
    val replaceUri: Uri?,
    val imageName: String?,
    val cameraImageUri: Uri?,
    val inProgress: Boolean,
) : UiState {
    val notInProgress: Boolean = !inProgress
}
