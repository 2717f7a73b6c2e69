/*
 * Carries the arguments for the chat settings destination: a() returns its action id, and b()
 * packs every property into a fresh Bundle under a key equal to the property name. ChatSettings
 * and LLM are written as Parcelable or Serializable, depending on which interface their classes
 * implement. The two nullable arrays are written as Parcelable arrays.
 */
package app.chat3

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.ModelUnavailabilityReason
import app.setup2.D_2
import java.io.Serializable

data class OpenChatSettings(
    val anchorViewId: Int,
    val chatSettings: ChatSettings,
    val llmModel: LLM,
    val unavailableModelsKeys: Array<LLM>?,
    val unavailableModelsValues: Array<ModelUnavailabilityReason>?
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_chat_settings_dest_2i
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putInt("anchorViewId", this.anchorViewId)
        // The branch is chosen from the class, not the instance, so every call takes the same
        // path.
        if (Parcelable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            result.putParcelable("chatSettings", this.chatSettings as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatSettings::class.java)) {
            result.putSerializable("chatSettings", this.chatSettings as Serializable)
        } else {
            // Reached only when ChatSettings implements neither interface; b() then throws on
            // every call, and the Bundle already holding anchorViewId is never returned.
            throw UnsupportedOperationException(
                ChatSettings::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // LLM goes through the same Parcelable-first, Serializable-second check as chatSettings.
        if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
            result.putParcelable("llmModel", this.llmModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LLM::class.java)) {
            result.putSerializable("llmModel", this.llmModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                LLM::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null array is stored as a null entry under its key rather than being skipped.
        result.putParcelableArray(
            "unavailableModelsKeys",
            this.unavailableModelsKeys as Array<Parcelable?>?
        )
        result.putParcelableArray(
            "unavailableModelsValues",
            this.unavailableModelsValues as Array<Parcelable?>?
        )
        return result
    }
}
