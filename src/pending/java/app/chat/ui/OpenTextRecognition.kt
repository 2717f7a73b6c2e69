/*
 * Navigation action to the text recognition destination, carrying the image URI and a place string
 * that defaults to message_field when the caller gives none.
 */
package app.chat.ui

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections

data class OpenTextRecognition(
    val imageUri: Uri,

    val place: String = "message_field"
) : NavDirections {

    override fun getActionId(): Int = R.id.open_text_recognition
    override fun getArguments(): Bundle {
        return Bundle().apply {
            putParcelable("imageUri", this@OpenTextRecognition.imageUri)
            putString("place", this@OpenTextRecognition.place)
        }
    }
}
