package com.cyridex.feature_rate_dialog.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import unnamed.BaseComposeDialogFragment
import unnamed.RateDialog
import unnamed.RateDialogEffect
import unnamed.RateDialogViewModel
import unnamed.resolveComponentScope
import unnamed.resolveViewModel

class CustomRateDialogFragment : BaseComposeDialogFragment() {
    override val viewModel: RateDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = this.viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            RateDialogViewModel::class,
            store,
            extras,
            null,
            resolveComponentScope(),
            null,
        )
    }

    override fun getTheme() = 2132017895

    @Composable
    override fun Content() {
        // Keyed on Unit, so effects are collected once while Content stays composed, and
        // collection stops when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.onEach {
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
