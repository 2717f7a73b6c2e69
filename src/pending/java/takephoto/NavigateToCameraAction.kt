/*
 * Take-photo action for camera navigation that carries one file Uri.
 */
package takephoto

import android.net.Uri

data class NavigateToCameraAction(
    val fileUri: Uri,
) : TakePhotoAction()
