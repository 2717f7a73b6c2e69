/*
 * Carries the chat settings screen's arguments between a Bundle and a typed object. toBundle
 * writes each field under a key equal to its property name, and fromBundle reads those same keys
 * back, so the key strings in both methods must stay identical. The required settings and model go
 * in as Parcelable or Serializable, depending on what their classes implement. The two optional
 * arrays travel as parcelable arrays whose positions pair a model with its unavailability reason.
 * equals and hashCode compare arrays by content, so an object that goes through a Bundle and back
 * is equal to the one that went in.
 */
package app.chatsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import java.io.Serializable
import java.util.Arrays

/**
 * unavailableModelsKeys and unavailableModelsValues are parallel arrays: index i of one belongs
 * with index i of the other, and either may be null.
 */
data class ChatSettingsFragmentArgs(
    val anchorViewId: Int,
    val chatSettings: ChatSettings,
    val llmModel: LLM,
    val unavailableModelsKeys: Array<LLM>?,
    val unavailableModelsValues: Array<ModelUnavailabilityReason>?,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("anchorViewId", this.anchorViewId)
        // The checks look at the declared classes, not the runtime value, so the branch taken is
        // fixed for a given ChatSettings type. A type that implements neither interface throws
        // before anything is written.
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            result.putParcelable("chatSettings", this.chatSettings as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
                throw UnsupportedOperationException("${ChatSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("chatSettings", this.chatSettings as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
            result.putParcelable("llmModel", this.llmModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                throw UnsupportedOperationException("${LLM::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("llmModel", this.llmModel)
        }

        // Null arrays are stored as explicit null entries, so the keys exist and fromBundle reads
        // them back as null.
        with(result) {
            @Suppress("UNCHECKED_CAST")
            putParcelableArray("unavailableModelsKeys", this@ChatSettingsFragmentArgs.unavailableModelsKeys as Array<Parcelable>?)
            @Suppress("UNCHECKED_CAST")
            putParcelableArray("unavailableModelsValues", this@ChatSettingsFragmentArgs.unavailableModelsValues as Array<Parcelable>?)
        }

        return result
    }

    /**
     * Fields appear in a different order than in the constructor. Arrays.toString prints the array
     * elements, or null for a missing array, instead of the array identity.
     */
    override fun toString() = buildString {
        append("ChatSettingsFragmentArgs(")
        append(
            "chatSettings=$chatSettings, llmModel=$llmModel, anchorViewId=$anchorViewId, unavailableModelsKeys=${Arrays.toString(
                unavailableModelsKeys
            )}, unavailableModelsValues=${Arrays.toString(unavailableModelsValues)}"
        )
        append(")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSettingsFragmentArgs {
            // anchorViewId is optional and stays 0 when its key is absent.
            var anchorViewId = 0

            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable classes.
            bundle.classLoader = ChatSettingsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("anchorViewId")) {
                anchorViewId = bundle.getInt("anchorViewId")
            }

            if (!bundle.containsKey("chatSettings")) {
                throw IllegalArgumentException("Required argument \"chatSettings\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(ChatSettings::class.java) && !Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
                throw UnsupportedOperationException("${ChatSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // A present key that holds null is rejected separately from a missing key, and each
            // case throws its own IllegalArgumentException.
            val chatSettings =
                bundle.get("chatSettings") as ChatSettings?
                    ?: throw IllegalArgumentException("Argument \"chatSettings\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("llmModel")) {
                throw IllegalArgumentException("Required argument \"llmModel\" is missing and does not have an android:defaultValue")
            }

            if (!Parcelable::class.java.isAssignableFrom(LLM::class.java) && !Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                throw UnsupportedOperationException("${LLM::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            val llmModel = bundle.get("llmModel") as LLM?
                ?: throw IllegalArgumentException("Argument \"llmModel\" is marked as non-null but was passed a null value.")

            // An absent key and a stored null both give a null array. Each element is cast back to
            // its type, so an element of another type throws ClassCastException.
            var unavailableModelsKeys: Array<LLM>? = null
            if (bundle.containsKey("unavailableModelsKeys")) {
                unavailableModelsKeys =
                    bundle.getParcelableArray("unavailableModelsKeys")?.map { it as LLM }?.toTypedArray()
            }

            var unavailableModelsValues: Array<ModelUnavailabilityReason>? = null
            if (bundle.containsKey("unavailableModelsValues")) {
                unavailableModelsValues =
                    bundle.getParcelableArray("unavailableModelsValues")?.map { it as ModelUnavailabilityReason }?.toTypedArray()
            }

            return ChatSettingsFragmentArgs(
                anchorViewId = anchorViewId,
                chatSettings = chatSettings,
                llmModel = llmModel,
                unavailableModelsKeys = unavailableModelsKeys,
                unavailableModelsValues = unavailableModelsValues,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ChatSettingsFragmentArgs) {
            return false
        }

        if (chatSettings != other.chatSettings) return false
        if (llmModel != other.llmModel) return false
        if (anchorViewId != other.anchorViewId) return false
        // Arrays here compare by content, matching hashCode, so equal-content args
        // from different bundles are equal.
        if (!unavailableModelsKeys.contentEquals(other.unavailableModelsKeys)) return false
        if (!unavailableModelsValues.contentEquals(other.unavailableModelsValues)) return false

        return true
    }

    /**
     * Combines the same fields that equals checks, multiplying by 31 at each step. A null array
     * adds 0, while an empty array adds its content hash of 1, so null and empty hash differently,
     * matching contentEquals, which treats them as unequal.
     */
    override fun hashCode(): Int {
        var result = chatSettings.hashCode()
        result = 31 * result + llmModel.hashCode()
        result = 31 * result + anchorViewId
        result = 31 * result + (unavailableModelsKeys?.contentHashCode() ?: 0)
        result = 31 * result + (unavailableModelsValues?.contentHashCode() ?: 0)

        return result
    }
}
