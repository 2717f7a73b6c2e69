/*
 * Carries one non-null place string as navigation arguments. toBundle writes it under the key
 * "place", and fromBundle and fromSavedStateHandle rebuild it from that key, so all three must use
 * the same key.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

class CustomRateDialogArgs(val place: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("place", place)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRateDialogArgs) return false

        if (place != other.place) return false
        return true
    }

    override fun toString(): String {
        return "CustomRateDialogFragmentArgs(place=$place)"
    }

    override fun hashCode(): Int {
        return place.hashCode()
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomRateDialogArgs {
            // Makes the bundle read its values with the class loader that loaded this class.
            bundle.setClassLoader(CustomRateDialogArgs::class.java.classLoader)
            if (bundle.containsKey("place")) {
                // A key that is present but holds null is rejected separately from a missing key.
                // Both cases throw IllegalArgumentException, each with its own message.
                val string = bundle.getString("place")
                    ?: throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.")
                return CustomRateDialogArgs(string)
            }
            throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
        }

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomRateDialogArgs {
            if (savedStateHandle.contains("place")) {
                val string = savedStateHandle.get<String>("place")
                    ?: throw IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value")
                return CustomRateDialogArgs(string)
            }
            throw IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue")
        }
    }
}
