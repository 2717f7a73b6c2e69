/*
 * Navigation action to the replace-photo destination, passing the URI of the photo to replace
 * under the bundle key replaceUri.
 */
package app.chat.ui

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenReplacePhoto(
    val replaceUri: Uri,
) : NavDirections {

    override fun getActionId(): Int = R.id.open_replace_photo
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putParcelable("replaceUri", this@OpenReplacePhoto.replaceUri)
        }
    }
}
