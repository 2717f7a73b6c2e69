/*
 * Navigation directions to the text selection screen, which pack the text and the screen type into
 * arguments.
 */
package app.chat3

import android.os.Bundle
import android.os.Parcelable
import app.setup2.NavDirections
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import java.io.Serializable

data class OpenTextSelectionDirections(
    val text: String,
    val screenType: TextSelectionScreenType
) : NavDirections {
    /**
     * Fixed navigation action resource id.
     */
    override val actionId: Int
        get() = R.id.action_openTextSelection

    /**
     * Builds a new Bundle on each read. screenType is stored as Parcelable if its class is
     * Parcelable, otherwise as Serializable (enums qualify), and otherwise the getter throws.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("text", this.text)
            if (Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
                result.putParcelable("screenType", this.screenType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
                result.putSerializable("screenType", this.screenType as Serializable)
            } else {
                throw UnsupportedOperationException(TextSelectionScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * The label omits the Directions suffix.
     */
    override fun toString(): String = "OpenTextSelection(text=$text, screenType=$screenType)"
}
