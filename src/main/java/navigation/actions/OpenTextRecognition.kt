/*
 * Describes navigation to the openTextRecognition destination with a required image Uri and a
 * place string. Reading arguments writes the Uri as a Parcelable and the place as a string.
 * equals, hashCode and toString all use both fields.
 */
package navigation.actions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import com.cyridex.chat.R

class OpenTextRecognition(
    val imageUri: Uri,
    val place: String,
    ) : NavDirections {
    override val actionId: Int
        get() = R.id.openTextRecognition

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Uri implements Parcelable, so putParcelable is used. The Serializable branch and
                // the exception below apply only to a type that has neither interface.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("imageUri", imageUri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("imageUri", imageUri as Serializable?)
                } else throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                putString("place", this@OpenTextRecognition.place)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTextRecognition) return false

        if (imageUri != other.imageUri) return false
        if (place != other.place) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * uri hash + place hash, so identical Uri and place pairs
        // always hash alike.
        var result = imageUri.hashCode()
        result = 31 * result + place.hashCode()

        return result
    }

    override fun toString(): String {
        return "OpenTextRecognition(" +
                "imageUri=$imageUri, " +
                "place=$place" +
                ")"
    }
}
