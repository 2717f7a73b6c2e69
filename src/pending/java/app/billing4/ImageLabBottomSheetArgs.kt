/*
 * Wraps an array of image lab items and moves it in and out of a Bundle under the key "items".
 * toBundle writes the array as parcelables and fromBundle reads it back, so both must use the same
 * key. Equality and hashing use array contents, so two instances built from equal arrays match.
 */
package app.billing4

import android.os.Bundle
import com.cyridex.feature_dashboard.presentation.DashboardImageLabItem
import app.setup2.i_2

class ImageLabBottomSheetArgs(val items: Array<DashboardImageLabItem>) : i_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ImageLabBottomSheetArgs

        // Arrays compare by content here, as hashCode uses their contents.
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        return items.contentHashCode()
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("items", items)
        return result
    }

    override fun toString(): String {
        return "DashboardImageLabBottomSheetFragmentArgs(items=" + items.contentToString() + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageLabBottomSheetArgs {
            val __key = "items"
            // The class loader is set before reading so the bundle can rebuild the parcelable
            // items.
            bundle.classLoader = ImageLabBottomSheetArgs::class.java.classLoader
            val items: Array<DashboardImageLabItem>?
            if (bundle.containsKey(__key)) {
                // A present key holding null and a missing key both throw
                // IllegalArgumentException; an element of another type fails the cast with
                // ClassCastException.
                items = bundle.getParcelableArray(__key)?.map {
                    it as DashboardImageLabItem
                }?.toTypedArray() ?: throw IllegalArgumentException(
                    "Argument \"items\" is marked as non-null but was passed a null value.",
                )
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            return ImageLabBottomSheetArgs(items)
        }
    }
}
