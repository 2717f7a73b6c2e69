/*
 * Converts the image detail screen's three navigation arguments between a Bundle and a typed
 * value. toBundle writes each field under its own key. fromBundle reads the fields back: it
 * requires "imageUrl" to be present and non-null, and treats an absent "feature" or "imageSource"
 * as null. A bundle made by toBundle therefore reads back as an equal value, because putString
 * stores the key even when the value is null.
 */
package app.imagedetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailedImageFragmentArgs(
    val imageUrl: String,
    val feature: String?,
    val imageSource: String?,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // These key names must match the ones fromBundle and DetailedImageViewModel read.
        bundle.putString("imageUrl", this.imageUrl)
        bundle.putString("feature", this.feature)
        bundle.putString("imageSource", this.imageSource)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedImageFragmentArgs {
            bundle.setClassLoader(DetailedImageFragmentArgs::class.java.getClassLoader())
            // A key that is present with a null value passes this check but fails the next line,
            // so each case gets its own error message.
            if (!bundle.containsKey("imageUrl")) {
                throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
            }
            val imageUrl = bundle.getString("imageUrl") ?: throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")

            // A missing key and a key stored with null both give null here.
            val feature = if (bundle.containsKey("feature")) {
                bundle.getString("feature")
            } else {
                null
            }

            val imageSource = if (bundle.containsKey("imageSource")) {
                bundle.getString("imageSource")
            } else {
                null
            }

            return DetailedImageFragmentArgs(imageUrl, feature, imageSource)
        }
    }
}
