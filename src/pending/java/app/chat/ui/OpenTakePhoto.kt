/*
 * Navigation action to the take-photo destination; the optional replace URI and image name both go
 * into the bundle, and a null value is stored as a null entry rather than left out.
 */
package app.chat.ui

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenTakePhoto(
    val replaceUri: Uri?,
    val imageName: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.open_take_photo
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putParcelable("replaceUri", this@OpenTakePhoto.replaceUri)
            putString("imageName", this@OpenTakePhoto.imageName)
        }
    }
}
