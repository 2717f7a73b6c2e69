/*
 * Describes navigation to the openQueryChat destination with a query string and a sendText flag,
 * each written to the Bundle under its own name. equals, hashCode and toString cover both fields.
 */
package navigation.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyridex.chat.R

class OpenQueryChat(
    val query: String,
    val sendText: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openQueryChat

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("query", this@OpenQueryChat.query)
                putBoolean("sendText", this@OpenQueryChat.sendText)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenQueryChat) return false

        if (query != other.query) return false
        if (sendText != other.sendText) return false

        return true
    }

    /**
     * The same query with a different sendText gives a different hash. True and false hash to
     * different values, and that value is added after the query hash is multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + sendText.hashCode()

        return result
    }

    override fun toString(): String {
        return "OpenQueryChat(" +
                "query=$query, " +
                "sendText=$sendText" +
                ")"
    }
}
