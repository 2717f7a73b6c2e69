/*
 * Packages the arguments for each navigation action that leaves the chat screen, with one androidx
 * NavDirections data class per action. Each class pairs a fixed action resource id with an
 * arguments getter that builds a new Bundle from its constructor fields every time it is read.
 * Navigation reads both properties from an instance. Object fields go through a runtime check:
 * they are stored as Parcelable when their type allows, otherwise as Serializable, and required
 * fields otherwise fail with UnsupportedOperationException. The classes share no state and differ
 * only in keys, field types and defaults.
 */
package com.cyridex.feature_chat.presentation.chat

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import java.io.Serializable

/**
 * The private constructor stops ChatNavDirections itself from being created, so it only groups the
 * nested direction classes under one name.
 */
class ChatNavDirections private constructor() {
    /**
     * descriptionRes defaults to 0 and is always written with putInt, whatever its value, so the
     * key is present in every Bundle this class builds.
     */
    data class OpenAuthorization(
        val source: AuthNavSource,
        val descriptionRes: Int = 0,
    ) : NavDirections {
        override val actionId = R.id.openAuthorization

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                // The branch depends on the declared class of AuthNavSource, not on the runtime
                // object, so the same branch runs on every call in a given build. Parcelable is
                // tested first, so a type that implements both interfaces is written with
                // putParcelable.
                when {
                    Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) -> {
                        putParcelable("source", this@OpenAuthorization.source as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(AuthNavSource::class.java) -> {
                        putSerializable("source", this@OpenAuthorization.source as Serializable)
                    }
                    else -> {
                        // This branch runs only when AuthNavSource implements neither interface.
                        // The exception is thrown when arguments is read, not when the instance is
                        // constructed.
                        throw UnsupportedOperationException(
                            "${AuthNavSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                putInt("descriptionRes", this@OpenAuthorization.descriptionRes)
            }
    }

    /**
     * Kotlin data class equality compares Array fields by reference. Two OpenChatSettings
     * instances holding arrays with equal contents are therefore not equal and have different hash
     * codes.
     */
    data class OpenChatSettings(
        val anchorRect: RectF,
        val anchorBitmap: Bitmap,
        val llmModel: LLM,
        val unavailableModelsKeys: Array<LLM>? = null,
        val unavailableModelsValues: Array<ModelUnavailabilityReason>? = null,
    ) : NavDirections {
        override val actionId = R.id.openChatSettings

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // RectF implements Parcelable in the Android framework, so this first branch
                    // is taken and the Serializable and error branches are never reached for it.
                    Parcelable::class.java.isAssignableFrom(RectF::class.java) -> {
                        putParcelable("anchorRect", this@OpenChatSettings.anchorRect as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RectF::class.java) -> {
                        putSerializable("anchorRect", this@OpenChatSettings.anchorRect as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${RectF::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                when {
                    // Bitmap is also an Android Parcelable, so the anchor bitmap goes into the
                    // Bundle through putParcelable, like the rectangle.
                    Parcelable::class.java.isAssignableFrom(Bitmap::class.java) -> {
                        putParcelable(
                            "anchorBitmap",
                            this@OpenChatSettings.anchorBitmap as Parcelable,
                        )
                    }
                    Serializable::class.java.isAssignableFrom(Bitmap::class.java) -> {
                        putSerializable(
                            "anchorBitmap",
                            this@OpenChatSettings.anchorBitmap as Serializable,
                        )
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${Bitmap::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                when {
                    // The putParcelableArray call below accepts Array<LLM> only if LLM is a
                    // Parcelable, so this check resolves to the Parcelable branch.
                    Parcelable::class.java.isAssignableFrom(LLM::class.java) -> {
                        putParcelable("llmModel", this@OpenChatSettings.llmModel as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(LLM::class.java) -> {
                        putSerializable("llmModel", this@OpenChatSettings.llmModel as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${LLM::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                // A null array is stored as null under its key, so both keys are always present.
                // Nothing here checks that the keys and values arrays have the same length.
                putParcelableArray(
                    "unavailableModelsKeys",
                    this@OpenChatSettings.unavailableModelsKeys,
                )
                // This call type-checks only because ModelUnavailabilityReason is a Parcelable,
                // for the same array-typing reason as the models keys.
                putParcelableArray(
                    "unavailableModelsValues",
                    this@OpenChatSettings.unavailableModelsValues,
                )
            }
    }

    /**
     * ToolItem must be a Parcelable for putParcelableArray to accept the tools array, so no
     * runtime type check is needed.
     */
    data class OpenChatTools(
        val tools: Array<ToolItem>,
    ) : NavDirections {
        override val actionId = R.id.openChatTools

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("tools", this@OpenChatTools.tools)
            }
    }

    /**
     * Only imageUris has no default. When source and prompt are omitted they take their defaults,
     * and all three keys are written in every Bundle.
     */
    data class OpenCreativeLab(
        val imageUris: Array<String>,
        val source: String = "chat",
        val prompt: String = "",
    ) : NavDirections {
        override val actionId = R.id.openCreativeLab

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("source", this@OpenCreativeLab.source)
                putString("prompt", this@OpenCreativeLab.prompt)
                putStringArray("imageUris", this@OpenCreativeLab.imageUris)
            }
    }

    /**
     * The place value goes into the Bundle unchanged under the place key.
     */
    data class OpenCustomRateDialog(
        val place: String,
    ) : NavDirections {
        override val actionId = R.id.openCustomRateDialog

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("place", this@OpenCustomRateDialog.place)
            }
    }

    /**
     * feature and imageSource default to null. putString stores the null, so the key is present
     * with a null value rather than absent.
     */
    data class OpenDetailedImage(
        val imageUrl: String,
        val feature: String? = null,
        val imageSource: String? = null,
    ) : NavDirections {
        override val actionId = R.id.openDetailedImage

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("imageUrl", this@OpenDetailedImage.imageUrl)
                putString("feature", this@OpenDetailedImage.feature)
                putString("imageSource", this@OpenDetailedImage.imageSource)
            }
    }

    data class OpenHtmlWebViewFeature(
        val placement: Placement,
        val authNavSource: AuthNavSource? = null,
    ) : NavDirections {
        override val actionId = R.id.openHtmlWebViewFeature

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(Placement::class.java) -> {
                        putParcelable("placement", this@OpenHtmlWebViewFeature.placement as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Placement::class.java) -> {
                        // Placement is passed here without a cast, which compiles only if
                        // Placement is declared Serializable. The Parcelable branch above still
                        // takes precedence if it is both.
                        putSerializable("placement", this@OpenHtmlWebViewFeature.placement)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${Placement::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                when {
                    // This when has no else branch, unlike the one for the required placement. If
                    // AuthNavSource implemented neither interface, the key would be left out. A
                    // null authNavSource passes through the nullable cast and is stored as null.
                    Parcelable::class.java.isAssignableFrom(AuthNavSource::class.java) -> {
                        putParcelable(
                            "authNavSource",
                            this@OpenHtmlWebViewFeature.authNavSource as Parcelable?,
                        )
                    }
                    Serializable::class.java.isAssignableFrom(AuthNavSource::class.java) -> {
                        putSerializable(
                            "authNavSource",
                            this@OpenHtmlWebViewFeature.authNavSource as Serializable?,
                        )
                    }
                }
            }
    }

    /**
     * Both booleans are always written, with isPinned falling back to false. chatType is stored
     * under its own key, so the order of the puts does not change the resulting Bundle.
     */
    data class OpenInteractionList(
        val isLastMessage: Boolean,
        val chatType: ChatType,
        val isPinned: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.openInteractionList

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isLastMessage", this@OpenInteractionList.isLastMessage)
                putBoolean("isPinned", this@OpenInteractionList.isPinned)
                // A ChatType that is a Kotlin enum without Parcelable takes the Serializable
                // branch, because every enum extends java.lang.Enum, which implements
                // Serializable.
                when {
                    Parcelable::class.java.isAssignableFrom(ChatType::class.java) -> {
                        putParcelable("chatType", this@OpenInteractionList.chatType as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ChatType::class.java) -> {
                        putSerializable("chatType", this@OpenInteractionList.chatType as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${ChatType::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
            }
    }

    /**
     * The models array is stored as given, so its order and any duplicates are kept.
     */
    data class OpenModelsCompare(
        val models: Array<LLM>,
    ) : NavDirections {
        override val actionId = R.id.openModelsCompare

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelableArray("models", this@OpenModelsCompare.models)
            }
    }

    /**
     * selectedCategoryId defaults to -1L and is always written with putLong. The destination
     * therefore cannot tell an explicit -1L from an omitted argument.
     */
    data class OpenPrompts(
        val selectedCategoryId: Long = -1L,
    ) : NavDirections {
        override val actionId = R.id.openPrompts

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("selectedCategoryId", this@OpenPrompts.selectedCategoryId)
            }
    }

    /**
     * answerId is required and is written with putString under the answerId key.
     */
    data class OpenReportDialog(
        val answerId: String,
    ) : NavDirections {
        override val actionId = R.id.openReportDialog

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("answerId", this@OpenReportDialog.answerId)
            }
    }

    /**
     * All three fields are optional and default to null. Every key is still written when its value
     * is null.
     */
    data class OpenTakePhoto(
        val replaceUri: Uri? = null,
        val imageName: String? = null,
        val recipient: String? = null,
    ) : NavDirections {
        override val actionId = R.id.openTakePhoto

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Uri is an Android Parcelable, so this branch runs, and the nullable cast
                    // lets a null replaceUri be stored as a null entry. Like the auth source in
                    // OpenHtmlWebViewFeature, this when has no else branch.
                    Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                        putParcelable("replaceUri", this@OpenTakePhoto.replaceUri as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                        putSerializable("replaceUri", this@OpenTakePhoto.replaceUri as Serializable?)
                    }
                }

                putString("imageName", this@OpenTakePhoto.imageName)
                putString("recipient", this@OpenTakePhoto.recipient)
            }
    }

    data class OpenTextRecognition(
        val imageUri: Uri,
        val place: String,
    ) : NavDirections {
        override val actionId = R.id.openTextRecognition

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                // imageUri is required here. Unlike in OpenTakePhoto, a Uri class that is neither
                // Parcelable nor Serializable would reach the exception branch instead of leaving
                // out the key.
                when {
                    Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                        putParcelable("imageUri", this@OpenTextRecognition.imageUri as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                        putSerializable("imageUri", this@OpenTextRecognition.imageUri as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                putString("place", this@OpenTextRecognition.place)
            }
    }

    data class OpenTextSelection(
        val text: String,
        val screenType: TextSelectionScreenType,
    ) : NavDirections {
        override val actionId = R.id.openTextSelection

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("text", this@OpenTextSelection.text)
                // The text is put before the screen type is checked. If the exception branch runs,
                // the getter exits by throwing, so the partly filled Bundle is never returned.
                when {
                    Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) -> {
                        putParcelable(
                            "screenType",
                            this@OpenTextSelection.screenType as Parcelable,
                        )
                    }
                    Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) -> {
                        putSerializable(
                            "screenType",
                            this@OpenTextSelection.screenType as Serializable,
                        )
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            "${TextSelectionScreenType::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }
            }
    }

    /**
     * textSendDisabled defaults to false and is always present in the Bundle.
     */
    data class OpenVoiceInput(
        val textSendDisabled: Boolean = false,
    ) : NavDirections {
        override val actionId = R.id.openVoiceInput

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("textSendDisabled", this@OpenVoiceInput.textSendDisabled)
            }
    }

    /**
     * The companion has no members. It only gives ChatNavDirections.Companion a named object that
     * can serve as a receiver.
     */
    companion object
}
