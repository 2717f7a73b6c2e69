package com.cyridex.feature_auth.presentation.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class VerificationCodeBottomSheet : BottomSheetFragment() {

    override val viewModel by viewModel<VerificationCodeBottomSheetViewModel>()

    @Composable
    override fun Content() {
        // The cast holds because the view model's initial state, and every state it writes, is a
        // VerificationCodeState.
        val state =
            viewModel.viewState.collectAsStateWithLifecycle().value as VerificationCodeBottomSheetViewModel.VerificationCodeState

        // Runs once when the content first enters composition and opens the sheet fully. It does
        // nothing if the dialog isn't a BottomSheetDialog.
        LaunchedEffect(Unit) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        VerificationSheetSurface(
            state,
            null,
            viewModel::onCloseClick,
            viewModel::onContinueClick,
            viewModel::onResendClick,
            viewModel::onCodeChange,
        )
    }
}
