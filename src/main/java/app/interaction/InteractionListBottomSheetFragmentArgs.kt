/*
 * Rebuilds the two required boolean navigation arguments of the interaction list bottom sheet from
 * a Bundle, failing fast with IllegalArgumentException when either key is absent rather than
 * falling back to a default.
 */
package app.interaction

import android.os.Bundle
import androidx.navigation.NavArgs

data class InteractionListBottomSheetFragmentArgs(
    val isLastMessage: Boolean,
    val isVisualizeAllowed: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InteractionListBottomSheetFragmentArgs {
            bundle.classLoader = InteractionListBottomSheetFragmentArgs::class.java.classLoader
            val __isLastMessage: Boolean
            // The key check is needed because Bundle.getBoolean returns false for a missing key,
            // which would silently turn an omitted argument into false.
            if (bundle.containsKey("isLastMessage")) {
                __isLastMessage = bundle.getBoolean("isLastMessage")
            } else {
                throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
            }
            val __isVisualizeAllowed: Boolean
            if (bundle.containsKey("isVisualizeAllowed")) {
                __isVisualizeAllowed = bundle.getBoolean("isVisualizeAllowed")
            } else {
                throw IllegalArgumentException("Required argument \"isVisualizeAllowed\" is missing and does not have an android:defaultValue")
            }
            return InteractionListBottomSheetFragmentArgs(__isLastMessage, __isVisualizeAllowed)
        }
    }
}
