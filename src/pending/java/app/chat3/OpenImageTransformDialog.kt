/*
 * Carries the Uri of the image to transform; b() returns a Bundle with that Uri stored under
 * "imageUri".
 */
package app.chat3

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.setup2.D_2
import java.io.Serializable

data class OpenImageTransformDialog(
    val imageUri: Uri
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_image_transform_dialog_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this first branch is the one taken; the
        // Serializable and exception branches are not reached for Uri.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
            throw UnsupportedOperationException(
                Uri::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
