/*
 * Navigation directions to text recognition. getArguments puts imageUri into a Bundle next to the
 * fixed place value, and equality, hashing and printing depend only on imageUri.
 */
package app.chat3

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.setup2.NavDirections
import java.io.Serializable

/**
 * OpenTextRecognition - Action для открытия распознавания текста
 * Аргумент place всегда равен "message_field"
 *
 * @property imageUri - URI выбранного изображения
 */
class OpenTextRecognition(
    val imageUri: Uri
) : NavDirections {

    override fun getActionId(): Int = R.id.openTextRecognition

    override fun getArguments(): Bundle = Bundle().apply {
        // Uri is Parcelable, so the URI goes in through putParcelable; the exception below is
        // reached only if Uri were neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            putParcelable("imageUri", imageUri)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            putSerializable("imageUri", imageUri as java.io.Serializable)
        } else {
            throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("place", "message_field")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenTextRecognition) return false
        if (imageUri != other.imageUri) return false
        return true
    }

    override fun hashCode(): Int {
        // The constant offset is the same for every instance, so equal URIs still give equal
        // hashes, and the Int arithmetic wraps on overflow.
        return imageUri.hashCode() * 31 - 1226726718
    }

    override fun toString(): String {
        return "OpenTextRecognition(imageUri=$imageUri, place=message_field)"
    }
}
