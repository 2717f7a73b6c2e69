package com.cyridex.feature_language.di

import com.cyridex.feature_language.presentation.LanguageItem
import com.cyridex.feature_language.presentation.LanguageItemMapper
import com.cyridex.feature_language.presentation.LanguageItemMapperImpl
import com.cyridex.feature_language.presentation.LanguageListViewModel
import f4.LanguageAnalytics
import g4.GetAppLanguageUseCase
import g4.GetVoiceLanguagesUseCase
import g4.LanguageRepository
import g4.SetAppLanguageUseCase
import h4.GetAppLanguageUseCaseImpl
import h4.GetVoiceLanguagesUseCaseImpl
import h4.LanguageRepositoryImpl
import h4.SetAppLanguageUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the language feature; every get() is resolved by type when the instance is first
 * requested, so each dependency must be bound here or in another loaded module.
 */
val featureLanguageModule =
    module {
        // Scoped to the view model owner, so the list state survives configuration changes.
        viewModel {
            LanguageListViewModel(
                analytics = get(),
                languageRepository = get(),
                setAppLanguageUseCase = get(),
                getAppLanguageUseCase = get(),
            )
        }

        factory<LanguageItemMapper<LanguageItem>> {
            LanguageItemMapperImpl()
        }

        // Singletons share the one repository instance below, so language reads and writes see the
        // same state.
        single<GetAppLanguageUseCase> {
            GetAppLanguageUseCaseImpl(languageRepository = get())
        }

        single<SetAppLanguageUseCase> {
            SetAppLanguageUseCaseImpl(get())
        }

        single<LanguageRepository> {
            LanguageRepositoryImpl(
                dataSourceProvider = get(),
                voiceSupportedLanguages = get(),
            )
        }

        single<GetVoiceLanguagesUseCase> {
            GetVoiceLanguagesUseCaseImpl(
                languageRepository = get(),
            )
        }

        // Factory: each injection gets a new LanguageAnalytics instance.
        factory<LanguageAnalytics> {
            LanguageAnalytics(get())
        }
    }
