/*
 * Hosts an image transform bottom sheet drawn with Compose and backed by a Koin-injected view
 * model. The composable sends Init to the model once, then redraws the dialog from the collected
 * state and routes its clicks to the model's methods.
 */
package com.cyridex.feature_image_transform.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseBottomSheetDialogFragment
import unnamed.ImageTransformBottomSheetDialog

class ImageTransformBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override val viewModel: ImageTransformViewModel by viewModel()

    @Composable
    override fun ComposeUi() {
        // The Unit key runs this effect on first composition only, not on each recomposition.
        LaunchedEffect(Unit) { viewModel.handle(Init) }

        val uiState by viewModel.stateFlow.collectAsState()
        ImageTransformBottomSheetDialog(
            imageUri = uiState.imageUri,
            items = uiState.items,
            onSaveClick = viewModel::onSaveClick,
            onRetryClick = viewModel::onRetryClick,
            onFeedbackPositiveClick = viewModel::onFeedbackPositiveClick,
            onFeedbackClick = viewModel::onFeedbackClick,
            null,
        )
    }
}
