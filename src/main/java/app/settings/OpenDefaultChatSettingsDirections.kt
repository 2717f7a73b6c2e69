/*
 * Wraps the arguments for one navigation action (a chat settings object, a model and an optional
 * array of unavailable models) as `NavDirections`, so the navigation controller can read the
 * action id and build an argument `Bundle`. The bundle is built anew each time `arguments` is
 * read, and `equals`, `hashCode` and `toString` all cover the same three properties.
 */
package app.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import java.io.Serializable
import java.util.Arrays

class OpenDefaultChatSettingsDirections(
    val chatSettings: ChatSettings,
    val llmModel: LLM,
    val unavailableModels: Array<LLM>?,
) : NavDirections {
    /**
     * The id is a fixed constant, so every instance reports the same action.
     */
    override val actionId: Int
        get() = 2131362450

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The check is made on the declared class, not on the runtime object. If
            // `ChatSettings` implements neither interface, every read of `arguments` throws.
            if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java)) {
                bundle.putParcelable("chatSettings", chatSettings as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
                bundle.putSerializable("chatSettings", chatSettings as Serializable)
            } else {
                throw UnsupportedOperationException("${ChatSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
                bundle.putParcelable("llmModel", llmModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                bundle.putSerializable("llmModel", llmModel as Serializable)
            } else {
                throw UnsupportedOperationException("${LLM::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null `unavailableModels` is stored as a null entry. The two keys that follow are
            // always written as null, so they exist in the bundle but never hold data.
            bundle.putParcelableArray("unavailableModelsKeys", unavailableModels as Array<Parcelable>?)
            bundle.putParcelableArray("unavailableModelsValues", null)
            bundle.putParcelableArray("hiddenModels", null)
            return bundle
        }

    /**
     * Two directions are equal when both objects and the array contents match. Two null arrays
     * also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenDefaultChatSettingsDirections) return false
        if (chatSettings != other.chatSettings) return false
        if (llmModel != other.llmModel) return false
        // Arrays compare by content here, matching the content-based hash code.
        if (!unavailableModels.contentEquals(other.unavailableModels)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = chatSettings.hashCode()
        result = 31 * result + llmModel.hashCode()
        // `Arrays.hashCode` gives 0 for a null array, so a missing array hashes the same as an
        // empty one.
        result = 31 * result + Arrays.hashCode(unavailableModels)
        // unavailableModelsValues and hiddenModels are always null and contribute 0
        return result * 31 * 31
    }

    override fun toString(): String {
        // The two fixed null arrays always print as "null".
        val unavailableString = "unavailableModelsKeys=" + Arrays.toString(unavailableModels) + ", unavailableModelsValues=" + Arrays.toString(null as Array<LLM>?) + ", hiddenModels=" + Arrays.toString(null as Array<LLM>?)
        return "OpenDefaultChatSettings(chatSettings=$chatSettings, llmModel=$llmModel, $unavailableString)"
    }
}
