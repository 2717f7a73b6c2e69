/*
 * Builds the dialog's first UI state from the "imageSettings" entry in the SavedStateHandle. It
 * fails fast when that entry is missing, null, or of a type that cannot be stored there. The state
 * carries the settings as the current selection, plus the starting scroll positions of the size
 * and style lists.
 */
package imagesettings

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_image_settings.model.ImageSettings
import java.io.Serializable
import values.MutableValue
import viewstate.UiState

class ImageSettingsArgs(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    override fun getInitialState(): UiState {
        // Reads the required "imageSettings" navigation argument.
        if (!savedStateHandle.contains("imageSettings")) {
            throw IllegalArgumentException(
                "Required argument \"imageSettings\" is missing and does not have an android:defaultValue",
            )
        }
        // The check depends only on the class, so it gives the same answer on every call and
        // throws before the value is read.
        if (!Parcelable::class.java.isAssignableFrom(ImageSettings::class.java) &&
            !Serializable::class.java.isAssignableFrom(ImageSettings::class.java)
        ) {
            throw UnsupportedOperationException(
                ImageSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        val imageSettings = savedStateHandle.get<ImageSettings>("imageSettings")
            ?: throw IllegalArgumentException(
                "Argument \"imageSettings\" is marked as non-null but was passed a null value",
            )

        return ImageSettingsViewState(
            selectedSettings = imageSettings,
            initialSizeScrollPosition = MutableValue<Int?>().also {
                // indexOf yields -1 when the size is not in ImagesViewModelDelegate.sizes; the
                // same holds for styles below.
                it.value = ImagesViewModelDelegate.sizes.indexOf(imageSettings.size)
            },
            initialStyleScrollPosition = MutableValue<Int?>().also {
                it.value = ImagesViewModelDelegate.styles.indexOf(imageSettings.style)
            },
        )
    }
}
