/*
 * Holds the selected image settings and the initial scroll positions of the size and style lists.
 */
package imagesettings

import com.cyridex.lib_image_settings.model.ImageSettings
import values.MutableValue
import viewstate.UiState

data class ImageSettingsViewState(
    val selectedSettings: ImageSettings,
    val initialSizeScrollPosition: MutableValue<Int?>,
    val initialStyleScrollPosition: MutableValue<Int?>,
) : UiState
