/*
 * Declares a Koin module for the bot language feature: the repository and settings implementations
 * are bound as singletons behind their interfaces, and the view model is built from three resolved
 * dependencies.
 */
package com.cyridex.feature_bot_language.di

import botlanguage.BotLanguageRepository
import botlanguage.BotLanguageSettings
import botlanguagedata.BotLanguageRepositoryImpl
import botlanguagedata.BotLanguageSettingsImpl
import com.cyridex.feature_bot_language.presentation.BotLanguageViewModel
import languageanalytics.LanguageAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureBotLanguage = module {
    viewModel {
        BotLanguageViewModel(
            get(),
            get(),
            get(),
        )
    }

    single<BotLanguageRepository> { BotLanguageRepositoryImpl(get()) }
    single<BotLanguageSettings> { BotLanguageSettingsImpl(get()) }

    // Unlike the singletons above, a new instance is created for each injection.
    factory { LanguageAnalytics(get()) }
}
