/*
 * Holds the one required navigation argument of the detailed-image screen, the image URL, and
 * rebuilds it from either a Bundle or a SavedStateHandle. Both factories apply the same rule: the
 * key must be present and its value non-null. Otherwise they throw IllegalArgumentException, so
 * any constructed instance has a non-null imageUrl.
 */
package app.detailedimage

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.navargs.NavigationArgs

public data class DetailedImageFragmentArgs(
    public val imageUrl: String,
) : NavigationArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DetailedImageFragmentArgs {
            // The class loader is set before any read, so unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = DetailedImageFragmentArgs::class.java.classLoader
            val result = if (bundle.containsKey("imageUrl")) {
                val imageUrl = bundle.getString("imageUrl")
                if (imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
                } else {
                    imageUrl
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return DetailedImageFragmentArgs(result)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailedImageFragmentArgs {
            // A SavedStateHandle needs no class loader step, but a key mapped to null is still
            // rejected just like a missing key.
            val result = if (savedStateHandle.contains("imageUrl")) {
                val imageUrl = savedStateHandle.get<String?>("imageUrl")
                if (imageUrl == null) {
                    throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
                } else {
                    imageUrl
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            return DetailedImageFragmentArgs(result)
        }
    }
}
