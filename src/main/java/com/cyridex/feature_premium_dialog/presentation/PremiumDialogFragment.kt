/*
 * Shows the premium dialog in Compose, closes it whenever the view model's action flow emits, and
 * on every dismissal posts an empty fragment result under "PREMIUM_DIALOG_CLOSED" to the parent
 * fragment manager.
 */
package com.cyridex.feature_premium_dialog.presentation

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.cyridex.feature_premium_dialog.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseComposeDialogFragment

class PremiumDialogFragment : BaseComposeDialogFragment() {

    private val viewModel: FeaturePremiumDialogViewModel by viewModel()

    @Composable
    @Suppress("ktlint:standard:function-naming")
    override fun Content() {
        // Keyed on Unit, so the collector starts once when Content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) { premiumEffects() }

        val onDismiss = remember(viewModel) { viewModel::premiumDismissHandler }

        PremiumDialogContent(onDismiss = onDismiss)
    }

    override fun provideViewModel() = viewModel

    /** The dialog closes when its view model says so. */
    private suspend fun premiumEffects() {
        // Every emitted value dismisses the dialog, and its content is ignored.
        viewModel.actionFlow.collect { dismiss() }
    }

    override fun getTheme(): Int = R.style.PremiumDialogTheme

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle stays empty, so listeners learn only that the dialog closed.
        val bundle = Bundle()
        parentFragmentManager.setFragmentResult("PREMIUM_DIALOG_CLOSED", bundle)
    }
}
