/*
 * Carries replaceUri and recipient, and b packs both into a Bundle under keys named after the
 * properties.
 */
package feature.chat.takephoto

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.setup2.D_2
import java.io.Serializable

data class OpenTakePhoto(
    val replaceUri: Uri?,
    val recipient: String = "TAKE_PHOTO_RECIPIENT_IMAGE_TRANSFORM",
) : D_2 {
    // Navigation action id
    override fun a(): Int = 2131362477

    override fun b(): Bundle {
        val result = Bundle()
        // Uri implements Parcelable, so replaceUri, null included, is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("replaceUri", replaceUri)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("replaceUri", replaceUri as Serializable?)
        }
        result.putString("recipient", recipient)
        return result
    }
}
