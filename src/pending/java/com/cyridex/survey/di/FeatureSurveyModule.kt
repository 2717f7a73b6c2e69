package com.cyridex.survey.di

import analytics.SurveyAnalytics
import com.cyridex.survey.presentation.SurveyViewModel
import data.SurveyDataSourceImpl
import data.SurveyUseCaseImpl
import domain.SurveyDataSource
import domain.SurveyUseCase
import kotlinx.coroutines.b0_2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import storage.SurveyStorage

val featureSurveyModule =
    module {

        // The view model is scoped to its Android owner and rebuilt after that owner is cleared;
        // its dispatcher comes from b0_2.c() rather than from Koin.
        viewModel {
            SurveyViewModel(
                storage = get(),
                useCase = get(),
                analytics = get(),
                defaultDispatcher = b0_2.c(),
            )
        }

        // Bound to the interface type, so get() resolves only by SurveyDataSource.
        single<SurveyDataSource> {
            SurveyDataSourceImpl(
                storage = get(),
                keyValueStorage = get(),
            )
        }

        single<SurveyUseCase> {
            SurveyUseCaseImpl(
                keyValueStorage = get(),
            )
        }

        // factory builds a new SurveyStorage on every get(), so each consumer holds its own
        // instance; only the two singles below are shared across the app.
        factory {
            SurveyStorage(
                configManager = get(),
            )
        }

        factory {
            SurveyAnalytics(analyticsManager = get())
        }
    }
