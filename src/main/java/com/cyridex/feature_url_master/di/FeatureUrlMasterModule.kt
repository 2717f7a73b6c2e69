/*
 * Registers a Koin module wiring the URL upload view model to one shared URL-processing use case,
 * with all other collaborators resolved from the container by type.
 */
package com.cyridex.feature_url_master.di

import com.cyridex.feature_url_master.presentation.UploadFromUrlViewModel
import com.cyridex.feature_url_master.domain.impl.ProcessUrlUseCaseImpl
import usecase.ProcessUrlUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureUrlMasterModule =
    module {
        viewModel {
            UploadFromUrlViewModel(
                analyticsAdapter = get(),
                processUrlUseCase = get(),
                dispatcherIo = Dispatchers.IO,
            )
        }
        // Binding under the interface type lets the view model's get() for ProcessUrlUseCase
        // resolve to this one shared instance.
        single<ProcessUrlUseCase> {
            ProcessUrlUseCaseImpl(
                openAiClient = get(),
                configAdapter = get(),
                textFilesRepository = get(),
                currentTimeProvider = get(),
                tokenizer = get(),
            )
        }
    }
