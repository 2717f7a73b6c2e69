package com.cyridex.feature_url_master.di

import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel
import com.cyridex.feature_url_master.domain.impl.ProcessUrlUseCaseImpl
import h5.ProcessUrlUseCase
import f5.AnalyticsAdapter
import g5.UrlConfigProvider
import kotlinx.coroutines.b0_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureUrlMasterModule =
    module {
        // Koin ties this instance to the ViewModel lifecycle, so it survives configuration
        // changes.
        viewModel {
            UploadFromUrlViewModel(
                analytics = get(),
                processUrlUseCase = get(),
                dispatcher = b0_2.c(),
            )
        }
        // Registered as single, so every injection shares one ProcessUrlUseCaseImpl instance and
        // any state it holds.
        single<ProcessUrlUseCase> {
            ProcessUrlUseCaseImpl(
                openAiClient = get(),
                analytics = get(),
                filesRepository = get(),
                currentTimeProvider = get(),
                tokenManager = get(),
            )
        }
        // Factory gives each injection a fresh instance.
        factory { AnalyticsAdapter(get()) }
        factory { UrlConfigProvider(get()) }
    }
