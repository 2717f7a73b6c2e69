/*
 * Bottom sheet that renders UploadDocSheet from the view model's state and forwards its clicks to
 * the view model. It hands the view model's one-off actions to UploadDocActionCollector, which
 * calls back into this fragment's launcher and dismiss.
 */
package com.cyridex.feature_doc_master.presentation

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomSheetFragment

class UploadDocBottomSheetFragment : BottomSheetFragment() {
    override val viewModel: UploadDocViewModel by viewModel()

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent(),
            UploadDocResultCallback(this),
        )

    @Composable
    override fun Content() {
        // Keyed on Unit, so collection starts once and runs until Content leaves composition.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.collect(UploadDocActionCollector(this@UploadDocBottomSheetFragment))
        }

        val state by viewModel.viewState.collectAsState()

        UploadDocSheet(
            state = state,
            onRequestFileClick = { viewModel.onRequestFileClick() },
            onProceedWithTextClick = { viewModel.onProceedWithTextClick() },
            onCancelClick = { viewModel.onCancelClick() },
        )
    }
}
