/*
 * Take-photo action for popping the back stack, carrying one Uri.
 */
package takephoto

import android.net.Uri

data class PopBackStackAction(
    val uri: Uri,
) : TakePhotoAction()
