/*
 * Holds the sheet's single navigation argument, a flag that disables sending text. It converts the
 * flag to and from a Bundle or a SavedStateHandle under the key textSendDisabled. Both readers
 * fall back to false when the key is absent.
 */
package com.cyridex.feature_voice_input.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class VoiceInputBottomSheetArgs(
    public val textSendDisabled: Boolean = false,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "LongMethod", "MagicNumber")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("textSendDisabled", this.textSendDisabled)
        return result
    }

    public companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod", "MagicNumber")
        public fun fromBundle(bundle: Bundle): VoiceInputBottomSheetArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = VoiceInputBottomSheetArgs::class.java.classLoader
            val __textSendDisabled: Boolean = if (bundle.containsKey("textSendDisabled")) {
                bundle.getBoolean("textSendDisabled")
            } else {
                false
            }
            return VoiceInputBottomSheetArgs(__textSendDisabled)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod", "MagicNumber")
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VoiceInputBottomSheetArgs {
            val __textSendDisabled: Boolean = if (savedStateHandle.contains("textSendDisabled")) {
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of defaulting to false.
                val __previousKey = savedStateHandle.get<Boolean>("textSendDisabled")
                    ?: throw IllegalArgumentException(
                        "Argument \"textSendDisabled\" of type boolean does not support null values"
                    )
                __previousKey
            } else {
                false
            }
            return VoiceInputBottomSheetArgs(__textSendDisabled)
        }
    }
}
