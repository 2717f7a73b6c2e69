/*
 * Registers a Koin module that supplies SurveyViewModel instances, each with Dispatchers.IO, and
 * one shared SurveyInteractor.
 */
package com.cyridex.survey.di

import com.cyridex.survey.domain.SurveyInteractor
import com.cyridex.survey.presentation.SurveyViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featureSurveyModule =
    module {

        viewModel {
            SurveyViewModel(
                remoteConfig = get(),
                storage = get(),
                analytics = get(),
                dispatcher = Dispatchers.IO,
            )
        }

        // Both constructor arguments are resolved by type from any loaded module.
        single { SurveyInteractor(get(), get()) }
    }
