/*
 * Navigation directions for the open_chat action, carrying one Message under the key message.
 */
package app.chat.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_open_ai.client.Message
import java.io.Serializable

data class OpenChatAction(
    val message: Message
) : NavDirections {

    override val actionId: Int
        get() = R.id.open_chat

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked at runtime on each access: Parcelable is preferred and Serializable is the
            // fallback. Any other Message type throws when arguments are read.
            if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
                result.putParcelable("message", message as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
                result.putSerializable("message", message as Serializable?)
            } else {
                throw UnsupportedOperationException(Message::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Prints as OpenChat rather than the data class name.
     */
    override fun toString(): String = "OpenChat(message=$message)"
}
