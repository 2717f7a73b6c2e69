/*
 * Carries the chat screen's navigation arguments and converts them to and from an Android Bundle.
 * fromBundle reads each key and falls back to a default when the key is absent, and toBundle
 * writes every key back under the same name, so the two methods must keep identical key strings.
 * Primitive and String values use the typed Bundle getters and putters. AssistantPrompt, LLM, Uri
 * and Prompt values go through a runtime Parcelable or Serializable check that decides how they
 * are stored and read.
 */
package app.chat3

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Prompt
import java.io.Serializable

/**
 * Defaults when a key is missing from the Bundle are false for every Boolean, null for every
 * nullable field, and -1L for categoryId.
 */
data class ChatFragmentArgs(
    val sendText: Boolean,
    val assistantPrompt: AssistantPrompt?,
    val chatId: String?,
    val textId: String?,
    val withImageGeneration: Boolean,
    val withProImageSettings: Boolean,
    val withImageUpload: Boolean,
    val withPhotoTransform: Boolean,
    val llmModel: LLM?,
    val withVoiceInput: Boolean,
    val withToolsOpened: Boolean,
    val withCategoryOpened: Boolean,
    val categoryId: Long,
    val withTranslator: Boolean,
    val originalImageUri: Uri?,
    val processedImageUri: Uri?,
    val imagePrompt: Prompt?,
    val source: String?
) : NavArgs {
    companion object {
        /**
         * JvmStatic lets Java callers reach fromBundle as a static method on ChatFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable classes, such as AssistantPrompt, LLM and Prompt. Without it, reading a
            // parceled Bundle can fail to find those classes.
            bundle.classLoader = ChatFragmentArgs::class.java.getClassLoader()
            // getBoolean already returns false for a missing key, so the containsKey branch only
            // makes that default explicit. The same pattern repeats for each Boolean below.
            val sendText =
                if (bundle.containsKey("sendText")) bundle.getBoolean("sendText") else false
            val assistantPrompt: AssistantPrompt? =
                if (bundle.containsKey("assistantPrompt")) {
                    // The result of this check is fixed by AssistantPrompt's class hierarchy, not
                    // by the Bundle's contents. It throws UnsupportedOperationException only when
                    // the type implements neither Parcelable nor Serializable, and only when the
                    // key is present.
                    if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java) ||
                        Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)
                    ) {
                        // A key stored with a null value yields null. A value of a different type
                        // under this key throws ClassCastException.
                        bundle.get("assistantPrompt") as AssistantPrompt?
                    } else {
                        throw UnsupportedOperationException(
                            AssistantPrompt::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            // A key stored with a null String and a missing key both produce null, so callers
            // cannot tell those two cases apart.
            val chatId = if (bundle.containsKey("chatId")) bundle.getString("chatId") else null
            val textId = if (bundle.containsKey("textId")) bundle.getString("textId") else null
            val withImageGeneration =
                if (bundle.containsKey("withImageGeneration")) {
                    bundle.getBoolean("withImageGeneration")
                } else {
                    false
                }
            val withProImageSettings =
                if (bundle.containsKey("withProImageSettings")) {
                    bundle.getBoolean("withProImageSettings")
                } else {
                    false
                }
            val withImageUpload =
                if (bundle.containsKey("withImageUpload")) bundle.getBoolean("withImageUpload") else false
            val withPhotoTransform =
                if (bundle.containsKey("withPhotoTransform")) {
                    bundle.getBoolean("withPhotoTransform")
                } else {
                    false
                }
            // llmModel follows the same present-check, type-check and cast path as
            // assistantPrompt.
            val llmModel: LLM? =
                if (bundle.containsKey("llmModel")) {
                    if (Parcelable::class.java.isAssignableFrom(LLM::class.java) ||
                        Serializable::class.java.isAssignableFrom(LLM::class.java)
                    ) {
                        bundle.get("llmModel") as LLM?
                    } else {
                        throw UnsupportedOperationException(
                            LLM::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            val withVoiceInput =
                if (bundle.containsKey("withVoiceInput")) bundle.getBoolean("withVoiceInput") else false
            val withToolsOpened =
                if (bundle.containsKey("withToolsOpened")) bundle.getBoolean("withToolsOpened") else false
            val withCategoryOpened =
                if (bundle.containsKey("withCategoryOpened")) bundle.getBoolean("withCategoryOpened") else false
            // An absent key yields -1L. For example, a Bundle built without categoryId gives
            // categoryId == -1, while one holding 42L gives 42.
            val categoryId =
                if (bundle.containsKey("categoryId")) bundle.getLong("categoryId") else -1L
            val withTranslator =
                if (bundle.containsKey("withTranslator")) bundle.getBoolean("withTranslator") else false
            // originalImageUri and processedImageUri are read independently, so either one, both
            // or neither may be null.
            val originalImageUri: Uri? =
                if (bundle.containsKey("originalImageUri")) {
                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)
                    ) {
                        bundle.get("originalImageUri") as Uri?
                    } else {
                        throw UnsupportedOperationException(
                            Uri::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            val processedImageUri: Uri? =
                if (bundle.containsKey("processedImageUri")) {
                    if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)
                    ) {
                        bundle.get("processedImageUri") as Uri?
                    } else {
                        throw UnsupportedOperationException(
                            Uri::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            // imagePrompt uses the Prompt class for its type check, which is separate from the
            // AssistantPrompt check above.
            val imagePrompt: Prompt? =
                if (bundle.containsKey("imagePrompt")) {
                    if (Parcelable::class.java.isAssignableFrom(Prompt::class.java) ||
                        Serializable::class.java.isAssignableFrom(Prompt::class.java)
                    ) {
                        bundle.get("imagePrompt") as Prompt?
                    } else {
                        throw UnsupportedOperationException(
                            Prompt::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            val source = if (bundle.containsKey("source")) bundle.getString("source") else null
            // The constructor arguments are positional, so their order must match the property
            // order of the data class. Swapping two values of the same type, such as two Booleans,
            // would still compile but would assign the wrong flags.
            return ChatFragmentArgs(
                sendText,
                assistantPrompt,
                chatId,
                textId,
                withImageGeneration,
                withProImageSettings,
                withImageUpload,
                withPhotoTransform,
                llmModel,
                withVoiceInput,
                withToolsOpened,
                withCategoryOpened,
                categoryId,
                withTranslator,
                originalImageUri,
                processedImageUri,
                imagePrompt,
                source
            )
        }
    }

    /**
     * Every key is written, including null values and the -1L categoryId. A Bundle produced here
     * therefore always has containsKey true for the keys it writes, and fromBundle then reads the
     * stored value instead of the default.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("sendText", sendText)
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. If the type implements neither, no key is written, and fromBundle would
        // then return null for that field.
        if (Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
            __result.putParcelable("assistantPrompt", this.assistantPrompt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)) {
            __result.putSerializable("assistantPrompt", this.assistantPrompt as Serializable?)
        }
        // putString accepts null, so a null chatId is still stored under its key.
        __result.putString("chatId", this.chatId)
        __result.putString("textId", this.textId)
        __result.putBoolean("withImageGeneration", this.withImageGeneration)
        __result.putBoolean("withProImageSettings", this.withProImageSettings)
        __result.putBoolean("withImageUpload", this.withImageUpload)
        __result.putBoolean("withPhotoTransform", this.withPhotoTransform)
        if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
            __result.putParcelable("llmModel", this.llmModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LLM::class.java)) {
            __result.putSerializable("llmModel", this.llmModel as Serializable?)
        }
        __result.putBoolean("withVoiceInput", this.withVoiceInput)
        __result.putBoolean("withToolsOpened", this.withToolsOpened)
        __result.putBoolean("withCategoryOpened", this.withCategoryOpened)
        // categoryId is written even when it is -1L, so the default passes through a round trip
        // unchanged.
        __result.putLong("categoryId", this.categoryId)
        __result.putBoolean("withTranslator", this.withTranslator)
        // Uri is checked once for each of the two URI keys. Both take the same branch, because the
        // outcome depends only on the Uri class.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            __result.putParcelable("originalImageUri", this.originalImageUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            __result.putSerializable("originalImageUri", this.originalImageUri as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            __result.putParcelable("processedImageUri", this.processedImageUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            __result.putSerializable("processedImageUri", this.processedImageUri as Serializable?)
        }
        // The cast to Parcelable? keeps a null imagePrompt as null rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(Prompt::class.java)) {
            __result.putParcelable("imagePrompt", this.imagePrompt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Prompt::class.java)) {
            __result.putSerializable("imagePrompt", this.imagePrompt as Serializable?)
        }
        // source is written last. The order of writes has no effect on the Bundle's contents,
        // because lookups are by key.
        __result.putString("source", this.source)
        return __result
    }
}
