/*
 * Describes navigation to the openFileChat destination, passing a single textId string under the
 * Bundle key textId. Equality, hashing and the text form depend on textId alone.
 */
package navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.chat.R

class OpenFileChat(
    val textId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openFileChat

    /**
     * A fresh Bundle is built on each read, so changes made to one returned Bundle do not reach
     * later reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("textId", this@OpenFileChat.textId)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenFileChat) return false

        if (textId != other.textId) return false

        return true
    }

    override fun hashCode(): Int = textId.hashCode()

    override fun toString(): String {
        return "OpenFileChat(" +
                "textId=$textId" +
                ")"
    }
}
