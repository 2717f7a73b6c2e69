/*
 * Carries the chat settings dialog's navigation arguments: the selected model, an optional anchor
 * rectangle and bitmap, and two optional arrays of unavailable models and reasons. toBundle writes
 * each field under a key equal to its property name, and fromBundle reads the same keys back, so
 * the two must change together. fromSavedStateHandle copies a SavedStateHandle's entries into a
 * Bundle and then reuses fromBundle. Only llmModel is required: a missing or null value for it
 * makes fromBundle throw, while the other fields fall back to null.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import java.io.Serializable
import androidx.lifecycle.SavedStateHandle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class ChatSettingsFragmentArgs(
    val llmModel: LLM,
    val anchorRect: RectF? = null,
    val anchorBitmap: Bitmap? = null,
    val unavailableModelsKeys: Array<LLM>? = null,
    val unavailableModelsValues: Array<ModelUnavailabilityReason>? = null,
) : NavArgs {
    fun toBundle(): Bundle? {
        val result = Bundle()
        // RectF and Bitmap are Parcelable on Android, so their first branch is the one taken. A
        // null field is still written under its key, and fromBundle reads it back as null.
        if (Parcelable::class.java.isAssignableFrom(RectF::class.java)) {
            result.putParcelable("anchorRect", this.anchorRect as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RectF::class.java)) {
            result.putSerializable("anchorRect", this.anchorRect as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.putParcelable("anchorBitmap", this.anchorBitmap as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
            result.putSerializable("anchorBitmap", this.anchorBitmap as Serializable?)
        }

        // Unlike the optional fields, the model throws when LLM is neither Parcelable nor
        // Serializable, so toBundle never returns a bundle without it.
        if (Parcelable::class.java.isAssignableFrom(LLM::class.java)) {
            result.putParcelable("llmModel", this.llmModel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(LLM::class.java)) {
                throw UnsupportedOperationException(
                    LLM::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
                return null
            }

            result.putSerializable("llmModel", this.llmModel as Serializable)
        }

        // These array casts succeed only if the arrays' runtime element types are Parcelable;
        // otherwise they throw ClassCastException. A null array is stored as null under its key.
        result.putParcelableArray(
            "unavailableModelsKeys",
            this.unavailableModelsKeys as Array<out Parcelable>?,
        )
        result.putParcelableArray(
            "unavailableModelsValues",
            this.unavailableModelsValues as Array<out Parcelable>?,
        )
        return result
    }

    /**
     * fromSavedStateHandle flattens the handle into a Bundle so both entry points share
     * fromBundle's key lookups and checks. Each value goes through bundleOf, which throws on value
     * types a Bundle cannot hold. Errors from fromBundle, such as a missing llmModel, propagate
     * out unchanged.
     */
    companion object {
        /** The arguments as the view model's SavedStateHandle holds them. */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatSettingsFragmentArgs =
            fromBundle(Bundle().apply { savedStateHandle.keys().forEach { putAll(bundleOf(it to savedStateHandle.get<Any>(it))) } })!!

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatSettingsFragmentArgs? {
            // Setting the class loader before any read lets the bundle unparcel classes from this
            // module, such as LLM; without it, reading custom Parcelable values can fail to find
            // their class.
            bundle.classLoader = ChatSettingsFragmentArgs::class.java.classLoader
            var anchorRect: RectF? = null
            // The type check fails only for a type that is neither Parcelable nor Serializable, so
            // for RectF and Bitmap it passes, and a present key holding null gives a null field.
            if (bundle.containsKey("anchorRect")) {
                if (!Parcelable::class.java.isAssignableFrom(RectF::class.java) && !Serializable::class.java.isAssignableFrom(
                        RectF::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (RectF::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                    return null
                }

                anchorRect = bundle.get("anchorRect") as RectF?
            }

            var anchorBitmap: Bitmap? = null
            if (bundle.containsKey("anchorBitmap")) {
                if (!Parcelable::class.java.isAssignableFrom(Bitmap::class.java) && !Serializable::class.java.isAssignableFrom(
                        Bitmap::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (Bitmap::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                    return null
                }

                anchorBitmap = bundle.get("anchorBitmap") as Bitmap?
            }

            // llmModel is the one required argument. A missing key and a key holding null are
            // rejected separately, each with IllegalArgumentException.
            if (!bundle.containsKey("llmModel")) {
                throw IllegalArgumentException("Required argument \"llmModel\" is missing and does not have an android:defaultValue")
                return null
            } else {
                val llmModel: LLM?
                if (!Parcelable::class.java.isAssignableFrom(LLM::class.java) && !Serializable::class.java.isAssignableFrom(
                        LLM::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        (LLM::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                    return null
                }

                // bundle.get returns whatever was stored, so a value of another type makes this
                // cast throw ClassCastException.
                llmModel = bundle.get("llmModel") as LLM?

                if (llmModel == null) {
                    throw IllegalArgumentException("Argument \"llmModel\" is marked as non-null but was passed a null value.")
                    return null
                } else {
                    // Arrays come back as Parcelable[], which cannot be cast to an LLM array
                    // directly, so each element is cast and copied into a new typed array. An
                    // element of another type throws ClassCastException. A missing key or a stored
                    // null leaves the field null, and an empty array stays empty.
                    var unavailableModelsKeys: Array<LLM>? = null
                    if (bundle.containsKey("unavailableModelsKeys")) {
                        val unavailableModelsKeysParcelableArray =
                            bundle.getParcelableArray("unavailableModelsKeys")
                        if (unavailableModelsKeysParcelableArray != null) {
                            unavailableModelsKeys = mutableListOf<LLM>().apply {
                                unavailableModelsKeysParcelableArray.forEach {
                                    add(it as LLM)
                                }
                            }.toTypedArray()
                        }
                    }

                    // Uses the same copy-and-cast as the keys array, with each element cast to
                    // ModelUnavailabilityReason.
                    var unavailableModelsValues: Array<ModelUnavailabilityReason>? = null
                    if (bundle.containsKey("unavailableModelsValues")) {
                        val unavailableModelsValuesParcelableArray =
                            bundle.getParcelableArray("unavailableModelsValues")
                        if (unavailableModelsValuesParcelableArray != null) {
                            unavailableModelsValues = mutableListOf<ModelUnavailabilityReason>().apply {
                                unavailableModelsValuesParcelableArray.forEach {
                                    add(it as ModelUnavailabilityReason)
                                }
                            }.toTypedArray()
                        }
                    }

                    return ChatSettingsFragmentArgs(
                        llmModel = llmModel,
                        anchorRect = anchorRect,
                        anchorBitmap = anchorBitmap,
                        unavailableModelsKeys = unavailableModelsKeys,
                        unavailableModelsValues = unavailableModelsValues,
                    )
                }
            }
        }
    }
}
