/*
 * Screen state for replacing a photo, holding one non-null replaceUri.
 */
package takephoto

import android.net.Uri
import state.UiState

data class ReplacePhotoViewState(
    val replaceUri: Uri,
) : UiState
