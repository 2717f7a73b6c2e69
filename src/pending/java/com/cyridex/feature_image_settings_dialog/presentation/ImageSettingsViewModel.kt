package com.cyridex.feature_image_settings_dialog.presentation

import androidx.lifecycle.SavedStateHandle
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import observable.ObservableValue

internal class ImageSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel<ImageSettingsViewModel.ImageSettingsViewState, ImageSettingsViewModel.ImageSettingsAction>() {

    override val initialState: ImageSettingsViewState
        get() {
            // Rebuilt from saved state each time it is read, so the dialog's arguments are the
            // starting selection.
            val args = ImageSettingsArgs.from(savedStateHandle)
            return ImageSettingsViewState(
                selectedSettings = args.settings,
            )
        }

    fun onCloseClick() {
        sendAction(ImageSettingsAction.CloseAction)
    }

    fun onItemClick(item: ImageSettingsItem) {
        // Only Size and Style values change the selection; any other item value leaves the state
        // as it is.
        reduceState {
            when (val value = item.value) {
                is Size -> copy(selectedSettings = selectedSettings.copy(size = value))
                is Style -> copy(selectedSettings = selectedSettings.copy(style = value))
                else -> this
            }
        }
    }

    fun onSaveClick() {
        // Saves whatever is selected at click time, which may still equal the initial arguments.
        val value = viewState.value
        sendAction(ImageSettingsAction.SaveAction(value.selectedSettings))
    }

    /**
     * Scroll positions are computed once from the starting selection; copy keeps them unchanged
     * when the selection changes. indexOf gives -1 for a value not in entries.
     */
    internal data class ImageSettingsViewState(
        val selectedSettings: ImageSettings,
        val initialSizeScrollPosition: ObservableValue<Int> =
            ObservableValue.of(
                Size.entries.indexOf(selectedSettings.size),
            ),
        val initialStyleScrollPosition: ObservableValue<Int> =
            ObservableValue.of(
                Style.entries.indexOf(selectedSettings.style),
            ),
    ) : BaseViewModel.ViewState {

        /**
         * Rebuilt on every read, marking exactly the item equal to the current size.
         */
        val sizeItems: List<ImageSettingsItem>
            get() = Size.entries.map {
                ImageSettingsItem(
                    value = it,
                    isSelected = it == selectedSettings.size,
                )
            }

        val styleItems: List<ImageSettingsItem>
            get() = Style.entries.map {
                ImageSettingsItem(
                    value = it,
                    isSelected = it == selectedSettings.style,
                )
            }
    }

    internal sealed class ImageSettingsAction : BaseViewModel.Action {
        data class SaveAction(val imageSettings: ImageSettings) : ImageSettingsAction()
        data object CloseAction : ImageSettingsAction()
    }
}
