/*
 * Action asking to retake the photo, carrying the current image URI.
 */
package imagetransform2

import android.net.Uri

data class RetryTakePhotoAction(val imageUri: Uri) : ImageTransformAction()
