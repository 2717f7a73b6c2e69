/*
 * A view model that builds its first state from the "imageSettings" argument in its
 * SavedStateHandle. createInitialState checks the argument the same way the dialog's argument
 * class does. It then stores the positions of the selected size and style within Size.entries and
 * Style.entries, each in a ProPromptState, together with the settings themselves.
 */
package app.imagesettings

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewState
import app.state.ProPromptState
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import java.io.Serializable

class ImageSettingsStateLoader(
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    override fun createInitialState(): ViewState {
        // A missing key and a stored null fail with different messages, and either failure stops
        // the state from being created.
        if (!savedStateHandle.contains("imageSettings")) {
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
        val imageSettings = savedStateHandle.get<ImageSettings>("imageSettings")
            ?: throw IllegalArgumentException("Argument \"imageSettings\" is marked as non-null but was passed a null value")
        ImageSettingsDialogArgs(imageSettings)

        // indexOf gives the position in declaration order, so the third Size entry gives 2; a
        // value not found in entries gives -1.
        val selectedSizeItemId = Size.entries.indexOf(imageSettings.size)
        val selectedSizeItem = ProPromptState()
        selectedSizeItem.value = selectedSizeItemId

        val selectedStyleItemId = Style.entries.indexOf(imageSettings.style)
        val selectedStyleItem = ProPromptState()
        selectedStyleItem.value = selectedStyleItemId

        return ImageSettingsViewState(
            selectedSettings = imageSettings,
            initialSizeScrollPosition = selectedSizeItem,
            initialStyleScrollPosition = selectedStyleItem
        )
    }
}
