/*
 * Hosts the image lab bottom sheet in Compose. The view model comes from Koin's viewModel
 * delegate. Its state flow drives DashboardImageLabScreen, and the screen's open-pro and close
 * actions are passed straight to the view model.
 */
package com.cyridex.feature_dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeBottomSheetFragment
import unnamed.BaseViewModel

class DashboardImageLabBottomSheetFragment : BaseComposeBottomSheetFragment() {

    private val viewModel: DashboardImageLabViewModel by viewModel()

    @Composable
    override fun Content() {
        // Keyed on Unit, so onScreenShown runs when Content enters composition rather than on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewModel.onScreenShown()
        }
        DashboardImageLabScreen(
            state = viewModel.state.collectAsState().value,
            onOpenMainPro = viewModel::requestOpenMainPro,
            onClose = viewModel::requestClose,
        )
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
