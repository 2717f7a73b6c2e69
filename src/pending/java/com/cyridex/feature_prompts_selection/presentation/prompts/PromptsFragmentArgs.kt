/*
 * Holds the selected category id for the prompts screen and moves it to and from a Bundle or
 * SavedStateHandle under the key "selectedCategoryId", falling back to -1 when the key is absent.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import unnamed.zxc

data class PromptsFragmentArgs(
    val selectedCategoryId: Long = -1,
) : zxc {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("selectedCategoryId", this.selectedCategoryId)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PromptsFragmentArgs {
            // Set before any read, since a Bundle unparcels its contents on first access.
            bundle.setClassLoader(PromptsFragmentArgs::class.java.classLoader)
            val selectedCategoryId: Long =
                if (bundle.containsKey("selectedCategoryId")) {
                    bundle.getLong("selectedCategoryId")
                } else {
                    -1
                }
            return PromptsFragmentArgs(selectedCategoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromptsFragmentArgs {
            val selectedCategoryId: Long?
            if (savedStateHandle.contains("selectedCategoryId")) {
                // A key that is present but mapped to null throws instead of falling back to -1L.
                selectedCategoryId = savedStateHandle["selectedCategoryId"]
                if (selectedCategoryId == null) {
                    throw IllegalArgumentException(
                        "Argument \"selectedCategoryId\" of type long does not support null values"
                    )
                }
            } else {
                selectedCategoryId = -1L
            }
            return PromptsFragmentArgs(selectedCategoryId)
        }
    }
}
