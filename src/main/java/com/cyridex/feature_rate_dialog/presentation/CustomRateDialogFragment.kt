/*
 * Shows a Compose rate dialog whose buttons call into a Koin-provided view model, and closes the
 * fragment when that view model emits a dismiss effect. The effect collection starts when Content
 * first composes and stops when it leaves composition.
 */
package com.cyridex.feature_rate_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.cyridex.lib_base.presentation.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeDialogFragment
import unnamed.RateDialog
import unnamed.RateDialogEffect
import unnamed.RateDialogViewModel

class CustomRateDialogFragment : BaseComposeDialogFragment() {
    val viewModel: RateDialogViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel<*, *> = viewModel

    override fun getTheme() = 2132017895

    @Composable
    override fun Content() {
        // Keyed on Unit, so recomposition does not restart the collection.
        LaunchedEffect(Unit) {
            viewModel.actionFlow.onEach {
                when (it) {
                    RateDialogEffect.DismissDialog -> dismiss()
                }
            }.collect()
        }
        RateDialog(
            onRateClick = remember(viewModel) { viewModel::onRateButtonClick },
            onDismissClick = remember(viewModel) { viewModel::onDismissButtonClick },
        )
    }
}
