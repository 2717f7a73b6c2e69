package com.cyridex.feature_youtube_summary.di

import analytics.AnalyticsAdapter
import config.ConfigAdapter2
import usecase.ProcessYoutubeLinkUseCase
import com.cyridex.feature_youtube_summary.domain.impl.ProcessYoutubeLinkUseCaseImpl
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureYoutubeSummaryModule = module {

    viewModel {
        // Blocking work in the view model runs on the IO dispatcher passed here.
        UploadYoutubeViewModel(
            interactor = get(),
            config = get(),
            ioDispatcher = Dispatchers.IO,
        )
    }

    // Registered as a single, so every view model resolving this use case shares one instance for
    // the app's lifetime.
    single<ProcessYoutubeLinkUseCase> {
        ProcessYoutubeLinkUseCaseImpl(
            getYoutubeUseCase = get(),
            chatGateway = get(),
            messagesRepository = get(),
            userPropertiesInteractor = get(),
            checkOnboardingPassedUseCase = get(),
        )
    }


    // Factories create a fresh adapter on every lookup, wrapping whatever config and analytics
    // instances are bound elsewhere.
    factory { ConfigAdapter2(config = get()) }
    factory { AnalyticsAdapter(analytics = get()) }
}
