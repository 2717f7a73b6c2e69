/*
 * Hosts the free-messages tutorial bottom sheet in Compose. The view model from Koin's viewModel
 * delegate is told, through a LaunchedEffect keyed on Unit, that the screen was shown. Its state
 * flow drives the screen, whose two actions route to openMain and openMainPro.
 */
package com.cyridex.feature_free_messages.presentation.free_messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeBottomSheetFragment
import unnamed.BaseViewModel

class FreeMessagesTutorialBottomSheetFragment : BaseComposeBottomSheetFragment() {

    private val viewModel: FreeMessagesTutorialViewModel by viewModel()

    @Composable
    override fun Content() {
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }
        FreeMessagesTutorialScreen(
            state = viewModel.state.collectAsState().value,
            onOpenMain = viewModel::openMain,
            onOpenPro = viewModel::openMainPro,
        )
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
