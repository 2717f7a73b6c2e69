/*
 * Immutable dialog state: the chosen settings plus the starting list positions for the size and
 * style pickers.
 */
package app.imagesettings

import app.mvi.base.ViewState
import app.state.ProPromptState
import com.cyridex.lib_image_settings.model.ImageSettings

data class ImageSettingsViewState(
    val selectedSettings: ImageSettings,
    val initialSizeScrollPosition: ProPromptState,
    val initialStyleScrollPosition: ProPromptState
) : ViewState
