/*
 * Binds the translator's language pieces in Koin. The presenter is a single, so every screen that
 * injects it shares one instance, while the repository and its sources are factories that are
 * created anew for each injection.
 */
package com.cyridex.feature_translator.di

import analytics.AnalyticsTracker
import locale.OnboardingLocalSource
import locale.OnboardingRemoteSource
import locale.OnboardingRepository
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import translation.language.TranslationLanguageListViewModel
import translation.language.TranslationLanguagePresenter

/** The translator's language list and the presenter of the translator chat's language bar. */
val featureTranslatorModule = module {
    factory { OnboardingRepository(get(), androidContext().resources) }
    factory { OnboardingLocalSource(get(), androidContext().resources) }
    factory { OnboardingRemoteSource(get()) }
    // The AnalyticsTracker is built inline here rather than taken from the graph.
    single { TranslationLanguagePresenter(get(), get(), get(), AnalyticsTracker(get())) }
    // Dispatchers.IO is passed explicitly as the view model's dispatcher.
    viewModel { TranslationLanguageListViewModel(get(), get(), Dispatchers.IO) }
}
