/*
 * Holds the prompts screen's selected category id as a navigation argument, stored under
 * "selectedCategoryId" and defaulting to -1 when absent.
 */
package app.ralvilia

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromptsFragmentArgs(
    val selectedCategoryId: Long = -1L,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            putLong("selectedCategoryId", selectedCategoryId)
        }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromptsFragmentArgs =
            PromptsFragmentArgs(savedStateHandle.get<Long>("selectedCategoryId") ?: -1L)

        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): PromptsFragmentArgs {
            // Lets the bundle unparcel values with this class's loader.
            bundle.classLoader = PromptsFragmentArgs::class.java.classLoader
            // The containsKey check keeps -1 as the default; getLong alone would return 0 for a
            // missing key.
            val selectedCategoryId =
                if (bundle.containsKey("selectedCategoryId")) {
                    bundle.getLong("selectedCategoryId")
                } else {
                    -1L
                }
            return PromptsFragmentArgs(selectedCategoryId)
        }
    }
}
