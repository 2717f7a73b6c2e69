package app.photo.replace

import android.net.Uri
import app.mvi.base.ViewState

/**
 * Default view state.
 *
 * @property cameraImageUri [Uri] of currently launched camera image.
 * @property inProgress true if request is in progress, false otherwise.
 */
data class TakePhotoViewState(
    val replaceUri: Uri?,
    val imageName: String?,
    val cameraImageUri: Uri?,
    val recipient: String?,
    val inProgress: Boolean,
) : ViewState {
    /**
     * This is computed at construction. copy() calls the constructor, so it always matches
     * inProgress.
     */
    val isNotInProgress = !inProgress
}
