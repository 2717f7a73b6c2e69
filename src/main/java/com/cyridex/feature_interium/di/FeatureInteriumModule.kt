package com.cyridex.feature_interium.di

import com.cyridex.feature_interium.presentation.decor.screen.DecorWizardViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Interior design's view models resolved through Koin: the decor wizard, by its entry id. */
val featureInteriumModule = module {
    viewModel { params -> DecorWizardViewModel(params.get(), get()) }
}
