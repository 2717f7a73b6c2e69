/*
 * A ChatAction whose only payload is the image Uri.
 */
package app.chat3

import android.net.Uri

data class NavigateToImageTransformAction(val imageUri: Uri) : ChatAction()
