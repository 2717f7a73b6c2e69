/*
 * Navigation arguments for the image settings dialog, holding one required ImageSettings value
 * under the key "imageSettings". toBundle writes the value and fromBundle reads it back. from
 * reads the same key from a SavedStateHandle. If the key is missing or its value is null, reading
 * throws IllegalArgumentException. If ImageSettings is neither Parcelable nor Serializable,
 * writing and fromBundle throw UnsupportedOperationException.
 */
package app.imagesettings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyridex.lib_image_settings.model.ImageSettings
import java.io.Serializable

data class ImageSettingsDialogArgs(
    val imageSettings: ImageSettings
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (!Parcelable::class.java.isAssignableFrom(ImageSettings::class.java)) {
            if (!Serializable::class.java.isAssignableFrom(ImageSettings::class.java)) {
                throw UnsupportedOperationException(
                    ImageSettings::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("imageSettings", imageSettings as Serializable)
        } else {
            bundle.putParcelable("imageSettings", imageSettings as Parcelable)
        }
        return bundle
    }

    companion object {
        /** The view model's reading of the same argument, from its SavedStateHandle. */
        @JvmStatic
        fun from(savedStateHandle: SavedStateHandle): ImageSettingsDialogArgs {
            val imageSettings = savedStateHandle.get<ImageSettings>("imageSettings")
                ?: throw IllegalArgumentException("Required argument \"imageSettings\" is missing and does not have an android:defaultValue")
            return ImageSettingsDialogArgs(imageSettings)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageSettingsDialogArgs {
            // The Bundle needs a class loader that can see ImageSettings before it can unparcel
            // the value.
            bundle.setClassLoader(ImageSettingsDialogArgs::class.java.classLoader)
            // A missing key and a key stored with a null value fail with different messages.
            if (!bundle.containsKey("imageSettings")) {
                throw IllegalArgumentException("Required argument \"imageSettings\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ImageSettings::class.java) &&
                !Serializable::class.java.isAssignableFrom(ImageSettings::class.java)
            ) {
                throw UnsupportedOperationException(
                    ImageSettings::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The value is cast to a nullable type, so a null that was stored reaches the elvis
            // and is reported as a null argument.
            val imageSettings = bundle.get("imageSettings") as ImageSettings?
                ?: throw IllegalArgumentException("Argument \"imageSettings\" is marked as non-null but was passed a null value.")
            return ImageSettingsDialogArgs(imageSettings)
        }
    }

    override fun toString(): String {
        return "ImageSettingsBottomSheetDialogFragmentArgs(imageSettings=$imageSettings)"
    }
}
