/*
 * Applies a click on an image-setting item to the dialog's view state. A Size or Style setting
 * replaces only that field of the selected settings, and copyWithSettings builds the new state
 * from it.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import imagesettings.ImageSettingItem
import imagesettings.ImageSettingsViewState

private infix fun ImageSettingItem.onItemClick(
    imageSettingsViewState: ImageSettingsViewState,
): ImageSettingsViewState {
    val currentSettings = imageSettingsViewState.selectedSettings
    // A setting that is neither Size nor Style leaves the state untouched and returns the same
    // instance.
    return when (imageSetting) {
        is Size -> {
            imageSettingsViewState.copyWithSettings(
                newSettings = currentSettings.copy(
                    size = imageSetting,
                ),
            )
        }
        is Style -> {
            imageSettingsViewState.copyWithSettings(
                newSettings = currentSettings.copy(
                    style = imageSetting,
                ),
            )
        }
        else -> imageSettingsViewState
    }
}
