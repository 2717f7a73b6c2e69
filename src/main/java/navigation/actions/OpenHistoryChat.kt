/*
 * Describes navigation to the openHistoryChat destination, carrying one chatId string under the
 * Bundle key chatId. Two instances are equal, and hash alike, exactly when their chatId strings
 * are equal.
 */
package navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.chat.R

class OpenHistoryChat(
    val chatId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openHistoryChat

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("chatId", this@OpenHistoryChat.chatId)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenHistoryChat) return false

        if (chatId != other.chatId) return false

        return true
    }

    /**
     * Matches equals: the hash is that of chatId itself, so equal ids give equal hashes.
     */
    override fun hashCode(): Int = chatId.hashCode()

    override fun toString(): String {
        return "OpenHistoryChat(" +
                "chatId=$chatId" +
                ")"
    }
}
