/*
 * Registers the premium dialog ViewModel with Koin's viewModel factory, so screens get a
 * lifecycle-scoped instance.
 */
package com.cyridex.feature_premium_dialog.di

import com.cyridex.feature_premium_dialog.presentation.FeaturePremiumDialogViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featurePremiumDialogModule = module {
    viewModel {
        FeaturePremiumDialogViewModel(
        )
    }
}
