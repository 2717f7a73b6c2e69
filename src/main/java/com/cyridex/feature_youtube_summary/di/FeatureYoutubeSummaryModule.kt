/*
 * Wires the YouTube summary feature into Koin: the upload view model takes its collaborators from
 * the graph, including the link-processing use case bound here.
 */
package com.cyridex.feature_youtube_summary.di

import usecase.ProcessYoutubeLinkUseCase
import com.cyridex.feature_youtube_summary.domain.impl.ProcessYoutubeLinkUseCaseImpl
import com.cyridex.feature_youtube_summary.presentation.UploadYoutubeViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.EventSourceHolder

val featureYoutubeSummaryModule = module {

    // Each view model gets a new EventSourceHolder, and Dispatchers.IO is passed in directly
    // rather than resolved from Koin.
    viewModel {
        UploadYoutubeViewModel(
            analyticsAdapter = get(),
            processYoutubeLinkUseCase = get(),
            dispatcherIo = Dispatchers.IO,
            authStateHolder = get(),
            eventSource = EventSourceHolder(get()),
        )
    }

    // Bound to the interface type, so the view model's get() for that parameter resolves to this
    // one shared instance.
    single<ProcessYoutubeLinkUseCase> {
        ProcessYoutubeLinkUseCaseImpl(
            youtubeFetcher = get(),
            configAdapter = get(),
            textFilesRepository = get(),
            currentTimeProvider = get(),
            tokenizer = get(),
        )
    }
}
