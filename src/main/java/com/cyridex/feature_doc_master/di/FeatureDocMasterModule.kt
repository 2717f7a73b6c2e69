/*
 * Registers the document feature's dependencies with Koin: the upload view model, two use cases
 * shared as singletons, and two adapters built fresh on each request.
 */
package com.cyridex.feature_doc_master.di

import analytics10.AnalyticsAdapter
import config.ConfigAdapter
import docprocessing.DocProcessingUseCase
import docprocessing.DocUseCase
import com.cyridex.feature_doc_master.domain.impl.DocUseCaseImpl
import com.cyridex.feature_doc_master.domain.impl.ProcessDocUseCaseImpl
import com.cyridex.feature_doc_master.presentation.UploadDocViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val featureDocMasterModule: Module = module {

    // Each get() resolves by parameter type when the view model is created, so a missing binding
    // fails then, not at startup.
    viewModel {
        UploadDocViewModel(
            Dispatchers.IO,
            get(),
            get(),
            get(),
            get()
        )
    }

    // All consumers share one instance.
    single<DocProcessingUseCase> {
        ProcessDocUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<DocUseCase> {
        DocUseCaseImpl(get())
    }

    // Each injection gets a new adapter.
    factory<ConfigAdapter> {
        ConfigAdapter(get())
    }

    factory<AnalyticsAdapter> {
        AnalyticsAdapter(get())
    }
}
