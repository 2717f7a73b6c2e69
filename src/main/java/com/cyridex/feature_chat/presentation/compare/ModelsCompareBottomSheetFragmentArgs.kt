/*
 * Wraps the required "models" argument, an array of LLM, for navigation. toBundle writes it under
 * the "models" key. fromBundle and fromSavedStateHandle read the same key back and rebuild a typed
 * array. Both throw IllegalArgumentException when the key is absent or holds null.
 * ModelsCompareViewModel reads it through fromSavedStateHandle.
 */
package com.cyridex.feature_chat.presentation.compare

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyridex.lib_api_core.client.LLM

/**
 * Because models is an Array, the data class's generated equals and hashCode compare it by
 * reference, not by contents.
 */
public data class ModelsCompareBottomSheetFragmentArgs(
    public val models: Array<LLM>,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("models", this.models as Array<out Parcelable>)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ModelsCompareBottomSheetFragmentArgs {
            // Lets the Parcelable elements be unmarshalled with this class's loader, which can
            // resolve LLM.
            bundle.setClassLoader(ModelsCompareBottomSheetFragmentArgs::class.java.classLoader)
            val __models : Array<LLM>?
            if (bundle.containsKey("models")) {
                val parcelableArray = bundle.getParcelableArray("models")
                if (parcelableArray != null) {
                    // getParcelableArray returns Array<Parcelable>, so each element is cast into a
                    // new Array<LLM>; a three-element array yields a three-element copy, and any
                    // non-LLM element throws ClassCastException.
                    __models = Array(parcelableArray.size) { parcelableArray[it] as LLM }
                } else {
                    throw IllegalArgumentException(
                            "Argument \"models\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            return ModelsCompareBottomSheetFragmentArgs(__models)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ModelsCompareBottomSheetFragmentArgs {
            val __models : Array<LLM>?
            if (savedStateHandle.contains("models")) {
                // A key that is present but mapped to null still fails, with a message separate
                // from the missing-key case.
                val parcelableArray = savedStateHandle.get<Array<Parcelable>>("models")
                if (parcelableArray != null) {
                    __models = Array(parcelableArray.size) { parcelableArray[it] as LLM }
                } else {
                    throw IllegalArgumentException(
                            "Argument \"models\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            return ModelsCompareBottomSheetFragmentArgs(__models)
        }
    }
}
