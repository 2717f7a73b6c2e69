package com.cyridex.feature_dashboard.di

import A3.AnalyticsAdapter
import B3.ConfigAdapter
import C3.GetCustomActionPromptsUseCase
import C3.LoadActionPromptsUseCase
import com.cyridex.feature_dashboard.domain.impl.GetCustomActionPromptsUseCaseImpl
import com.cyridex.feature_dashboard.domain.impl.LoadActionPromptsUseCaseImpl
import com.cyridex.feature_dashboard.presentation.AllFeaturesProvider
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel
import com.cyridex.feature_dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the dashboard feature. Every get() is resolved by type when the definition is
 * first requested, so any dependency not declared here must be provided by another loaded module,
 * or creation fails at runtime.
 */
internal val featureDashboardModule = module {
    viewModel {
        DashboardViewModel(
            analyticsAdapter = get(),
            configAdapter = get(),
            loadActionPromptsUseCase = get(),
            canMakeRequestUseCase = get(),
            dispatcher = Dispatchers.IO,
            allFeaturesProvider = get(),
            loadTextRequestsUseCase = get(),
        )
    }
    viewModel {
        // Arguments are positional, so their order must match the constructor; reordering
        // parameters of the same type would compile but wire them wrongly.
        AllFeaturesViewModel(
            get(),
            get(),
            get(),
            get(),
            Dispatchers.IO,
        )
    }

    // Declared as single, so both view models share one instance for the lifetime of the Koin
    // container.
    single<LoadActionPromptsUseCase> {
        LoadActionPromptsUseCaseImpl(
            loadDashboardFeaturesUseCase = get(),
            loadTextRequestsUseCase = get(),
        )
    }

    single<GetCustomActionPromptsUseCase> {
        GetCustomActionPromptsUseCaseImpl(
            loadDashboardFeaturesUseCase = get(),
        )
    }

    single {
        AnalyticsAdapter(appAnalytics = get())
    }
    single {
        ConfigAdapter(appConfig = get())
    }

    // Shared between both view models as one instance; it pulls GetCustomActionPromptsUseCase from
    // the definition above.
    single {
        AllFeaturesProvider(
            loadTextRequestsUseCase = get(),
            hasActiveSubscriptionUseCase = get(),
            getCustomActionPromptsUseCase = get(),
        )
    }
}
