package com.cyridex.feature_image_settings_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ImageSettingsBottomSheetDialog

class ImageSettingsBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved lazily through Koin and kept across configuration changes, like any ViewModel.
     */
    override val viewModel: ImageSettingsViewModel by viewModel()

    @Composable
    override fun ComposeUi() {
        // Keyed on Unit, so Init is sent once when this UI enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.handle(Init)
        }

        // Each new state recomposes the dialog with the latest settings.
        val uiState by viewModel.stateFlow.collectAsState()
        ImageSettingsBottomSheetDialog(
            size = uiState.settings.size,
            style = uiState.settings.style,
            // One-time values: taken out of their holders so they are applied only once
            promptMaxLength = uiState.promptMaxLength.let { event -> event.value.also { event.value = null } },
            negativePromptMaxLength = uiState.negativePromptMaxLength.let { event -> event.value.also { event.value = null } },
            onSizeSelected = { viewModel.handle(SelectedSizeChanged(it)) },
            onStyleSelected = { viewModel.handle(SelectedStyleChanged(it)) },
            onSaveClick = viewModel::onSaveClick,
            onCancelClick = viewModel::onCancelClick,
            null,
        )
    }
}
