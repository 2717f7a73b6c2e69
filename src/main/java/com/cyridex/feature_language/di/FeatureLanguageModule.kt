/*
 * Registers the language feature's Koin bindings: the list view model gets its five dependencies
 * resolved by type, while the use cases and the language source are singletons shared by every
 * injection.
 */
package com.cyridex.feature_language.di

import app.database.AppLanguagesSource
import app.language.AppLanguageRepository
import com.cyridex.feature_language.presentation.LanguageListViewModel
import language.GetAppLanguageUseCase
import language.SetAppLanguageUseCase
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featureLanguageModule =
    module {
        viewModel {
            LanguageListViewModel(
                analytics = get(),
                languageRepository = get(),
                setAppLanguageUseCase = get(),
                getAppLanguageUseCase = get(),
                languageSyncer = get(),
            )
        }

        single { GetAppLanguageUseCase(languageRepository = get()) }

        single { SetAppLanguageUseCase(get()) }

        // Registered under the AppLanguagesSource type, so injections of that interface receive
        // this repository.
        single<AppLanguagesSource> { AppLanguageRepository(get(), get()) }
    }
