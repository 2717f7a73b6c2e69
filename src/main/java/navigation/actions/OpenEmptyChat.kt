/*
 * Describes a navigation to the openEmptyChat destination, carrying four feature flags plus an
 * optional image URI and an optional prompt. The navigation controller reads actionId to choose
 * the action and arguments to build the destination's Bundle. A new Bundle is built on every read
 * of arguments. equals, hashCode and toString all cover the same six fields, so two instances with
 * equal fields compare and hash alike.
 */
package navigation.actions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_prompts.model.Prompt
import java.io.Serializable
import com.cyridex.chat.R

class OpenEmptyChat(
    val withWebSearch: Boolean,
    val withProImageSettings: Boolean,
    val withVoiceInput: Boolean,
    val withImageUpload: Boolean,
    val imageUri: Uri?,
    val imagePrompt: Prompt?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openEmptyChat

    /**
     * The keys must match the argument names the destination reads. A null imageUri or imagePrompt
     * is still written under its key, as a null value.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putBoolean("withWebSearch", this@OpenEmptyChat.withWebSearch)
                putBoolean("withProImageSettings", this@OpenEmptyChat.withProImageSettings)
                putBoolean("withVoiceInput", this@OpenEmptyChat.withVoiceInput)
                putBoolean("withImageUpload", this@OpenEmptyChat.withImageUpload)
                // android.net.Uri implements Parcelable, so this branch is always taken for
                // imageUri and the Serializable branch is never reached.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("imageUri", imageUri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("imageUri", imageUri as Serializable?)
                }
                // If Prompt implemented neither Parcelable nor Serializable, no imagePrompt key
                // would be written and no error would be raised, unlike in OpenPromptChat.
                if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
                    putParcelable("imagePrompt", imagePrompt as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
                    putSerializable("imagePrompt", imagePrompt as Serializable?)
                }
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenEmptyChat) return false

        if (withWebSearch != other.withWebSearch) return false
        if (withProImageSettings != other.withProImageSettings) return false
        if (withVoiceInput != other.withVoiceInput) return false
        if (withImageUpload != other.withImageUpload) return false
        if (imageUri != other.imageUri) return false
        if (imagePrompt != other.imagePrompt) return false

        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, counting a null reference as 0. Equal
     * instances therefore always share one hash.
     */
    override fun hashCode(): Int {
        var result = withWebSearch.hashCode()
        result = 31 * result + withProImageSettings.hashCode()
        result = 31 * result + withVoiceInput.hashCode()
        result = 31 * result + withImageUpload.hashCode()
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        result = 31 * result + (imagePrompt?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "OpenEmptyChat(" +
                "withWebSearch=$withWebSearch, " +
                "withProImageSettings=$withProImageSettings, " +
                "withVoiceInput=$withVoiceInput, " +
                "withImageUpload=$withImageUpload, " +
                "imageUri=$imageUri, " +
                "imagePrompt=$imagePrompt" +
                ")"
    }
}
