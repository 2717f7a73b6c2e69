package com.cyridex.feature_theme.di

import com.cyridex.feature_theme.presentation.AppThemeViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import theme.AppThemeRepository
import theme.api.ThemeProvider
import usecase.GetAppThemesUseCase

/** The theme screen's view model and the stored theme it reads. */
val featureThemeModule = module {
    viewModel { AppThemeViewModel(get(), get(), get(), get()) }
    single<ThemeProvider> { AppThemeRepository(get()) }
    factory { GetAppThemesUseCase() }
}
