/*
 * Navigation directions to the photo-taking screen. getArguments packs a null replaceUri,
 * imageName and recipient into a fresh Bundle on each call, while equals, hashCode and toString
 * use only the two constructor values.
 */
package app.chat3

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.setup2.NavDirections
import java.io.Serializable

/**
 * OpenTakePhoto - Action для открытия экрана съёмки фото
 * replaceUri всегда передаётся как null
 *
 * @property imageName - Имя изображения
 * @property recipient - Получатель изображения
 */
class OpenTakePhoto(
    val imageName: String?,
    val recipient: String
) : NavDirections {

    override fun getActionId(): Int = R.id.openTakePhoto

    override fun getArguments(): Bundle = Bundle().apply {
        // Uri is Parcelable, so this branch runs and stores the key with a null value; if neither
        // check passed, the key would be left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            putParcelable("replaceUri", null)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            putSerializable("replaceUri", null)
        }
        // imageName may be null; it is then stored under its key as a null string.
        putString("imageName", imageName)
        putString("recipient", recipient)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTakePhoto) return false
        if (imageName != other.imageName) return false
        if (recipient != other.recipient) return false
        return true
    }

    override fun hashCode(): Int {
        // A null imageName counts as 0, so the hash is then just recipient.hashCode().
        var result = imageName?.hashCode() ?: 0
        result = 31 * result + recipient.hashCode()
        return result
    }

    override fun toString(): String {
        return "OpenTakePhoto(replaceUri=null, imageName=$imageName, recipient=$recipient)"
    }
}
