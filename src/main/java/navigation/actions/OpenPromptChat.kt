/*
 * Describes navigation to the openPromptChat destination with one required Prompt, stored in the
 * Bundle under the key prompt. The value is written as Parcelable if Prompt implements it, and
 * otherwise as Serializable. Reading arguments throws UnsupportedOperationException when Prompt
 * supports neither.
 */
package navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.chat.R
import com.cyridex.lib_prompts.model.Prompt
import java.io.Serializable

class OpenPromptChat(
    val prompt: Prompt,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openPromptChat

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
                    putParcelable("prompt", prompt as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                    putSerializable("prompt", prompt as Serializable?)
                } else throw UnsupportedOperationException("${Prompt::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Relies on Prompt's own equals, so two directions are equal only as far as Prompt defines
     * equality. hashCode delegates to Prompt in the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenPromptChat) return false

        if (prompt != other.prompt) return false

        return true
    }

    override fun hashCode(): Int = prompt.hashCode()

    override fun toString(): String {
        return "OpenPromptChat(" +
                "prompt=$prompt" +
                ")"
    }
}
