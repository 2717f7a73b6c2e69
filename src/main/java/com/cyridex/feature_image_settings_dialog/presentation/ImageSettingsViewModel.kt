/*
 * Keeps the dialog's selected ImageSettings, seeded from the navigation arguments in
 * SavedStateHandle, and derives size and style item lists from it. Item clicks swap the size or
 * style through reduceState, while save and close clicks send one-off actions, with save carrying
 * the current selection.
 */
package com.cyridex.feature_image_settings_dialog.presentation

import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import app.imagesettings.ImageSettingsDialogArgs
import imagesettings.ImageSettingItem
import values.MutableValue

class ImageSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ImageSettingsViewModel.ImageSettingsViewState, ImageSettingsViewModel.ImageSettingsAction>() {

    override val initialState: ImageSettingsViewState
        get() {
            // Parsed from savedStateHandle on each access, so the starting selection is the
            // settings the dialog was opened with.
            val args = ImageSettingsDialogArgs.from(savedStateHandle)
            return ImageSettingsViewState(
                selectedSettings = args.imageSettings,
            )
        }

    fun onCloseClick() {
        sendAction(ImageSettingsAction.CloseAction)
    }

    fun onItemClick(item: ImageSettingItem) {
        // A Size item replaces only size and a Style item only style, while any other setting type
        // returns the state unchanged.
        reduceState { state ->
            when (val value = item.imageSetting) {
                is Size -> state.copy(selectedSettings = state.selectedSettings.copy(size = value))
                is Style -> state.copy(selectedSettings = state.selectedSettings.copy(style = value))
                else -> state
            }
        }
    }

    fun onSaveClick() {
        // Reads the latest state, so the saved settings include every click applied so far.
        val value = viewState.value
        sendAction(ImageSettingsAction.SaveAction(value.selectedSettings))
    }

    /**
     * Scroll positions default to the indices of the starting size and style, and copy() passes
     * the current values along, so later clicks leave them at the opening selection.
     */
    data class ImageSettingsViewState(
        val selectedSettings: ImageSettings,
        val initialSizeScrollPosition: MutableValue<Int> =
            MutableValue<Int>().apply { value = Size.entries.indexOf(selectedSettings.size) },
        val initialStyleScrollPosition: MutableValue<Int> =
            MutableValue<Int>().apply { value = Style.entries.indexOf(selectedSettings.style) },
    ) : BaseViewModel.ViewState {

        val sizeItems: List<ImageSettingItem>
            get() = Size.entries.map {
                ImageSettingItem(
                    imageSetting = it,
                    selected = it == selectedSettings.size,
                )
            }

        val styleItems: List<ImageSettingItem>
            get() = Style.entries.map {
                ImageSettingItem(
                    imageSetting = it,
                    selected = it == selectedSettings.style,
                )
            }
    }

    sealed class ImageSettingsAction : BaseViewModel.Action {
        data class SaveAction(val imageSettings: ImageSettings) : ImageSettingsAction()
        data object CloseAction : ImageSettingsAction()
    }
}
