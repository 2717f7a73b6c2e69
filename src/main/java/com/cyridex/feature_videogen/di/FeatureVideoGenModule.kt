/*
 * Wires video generation in Koin. Sources, history, preview cache, analytics and the media helper
 * are singles shared across screens, and each screen's view model is created per owner. Several
 * view models take a value that the call site passes with parametersOf. Helpers such as
 * StyleRepository, Settings, SettingsStore, ProcessingStore and AnalyticsTracker are built inline
 * for each view model, so those instances are not shared.
 */
package com.cyridex.feature_videogen.di

import analytics3.AnalyticsTracker
import auth.SettingsStore
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ChooseAStyleViewModel
import unnamed.CreditsSource
import unnamed.CustomizationArgs
import unnamed.CustomizationViewModel
import unnamed.FullPreviewArgs
import unnamed.FullPreviewViewModel
import unnamed.HistoryRepository
import unnamed.ProcessingParams
import unnamed.ProcessingStore
import unnamed.ProcessingViewModel
import unnamed.RemoteLoader
import unnamed.ResultInput
import unnamed.ResultRepository
import unnamed.ScopedViewModel
import unnamed.SeeAllViewModel
import unnamed.Settings
import unnamed.StartParams
import unnamed.StartViewModel
import unnamed.StyleRepository
import unnamed.StyleSource
import unnamed.VideoGenAnalytics
import unnamed.VideoGenMediaHelper
import unnamed.VideoPreviewCache

/**
 * Video generation: its styles (the app's assets), credits (the web API's limits), generations
 * (the creative lab engine's animate runs) and the view models of its screens.
 */
val featureVideoGenModule = module {
    single { StyleSource(androidContext()) }
    single { CreditsSource(get()) }
    single { HistoryRepository(get(), get()) }
    single { VideoPreviewCache(androidContext()) }
    single { VideoGenAnalytics(get()) }
    // This resolves only if an OkHttpClient qualified as web_api is defined in the loaded modules;
    // otherwise creation fails the first time the helper is requested.
    single { VideoGenMediaHelper(get(), RemoteLoader(androidContext(), get<OkHttpClient>(named("web_api"))), Dispatchers.Main, Dispatchers.IO) }

    // The caller must pass a StartParams through parametersOf; a missing or mistyped parameter
    // makes creation fail.
    viewModel { (params: StartParams) ->
        StartViewModel(params, StyleRepository(get(), get()), get(), Settings(), get(), get(), AnalyticsTracker(get()), Dispatchers.IO)
    }
    viewModel { ChooseAStyleViewModel(AnalyticsTracker(get()), get(), Dispatchers.IO, get()) }
    // The categoryId String comes from the caller's parametersOf, as SeeAllEntry-style call sites
    // pass it.
    viewModel { (categoryId: String) -> SeeAllViewModel(categoryId, get(), get(), Dispatchers.IO) }
    viewModel { (args: CustomizationArgs) ->
        CustomizationViewModel(args, get(), get(), SettingsStore(get()), get(), get(), get(), Dispatchers.IO, get())
    }
    viewModel { (params: ProcessingParams) -> ProcessingViewModel(params, ProcessingStore(get()), Dispatchers.IO) }
    viewModel { (input: ResultInput) ->
        val repository = ResultRepository(input, get(), get())
        ScopedViewModel(repository, repository, get(), get(), get(), Dispatchers.IO)
    }
    viewModel { (args: FullPreviewArgs) -> FullPreviewViewModel(args) }
}
