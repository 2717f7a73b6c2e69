/*
 * Registers the dashboard feature's dependencies with Koin. The two view models are resolved by
 * type from the container on creation, and the use cases, adapters, features provider, shared view
 * model and prompts provider are singletons. Any get() whose type has no definition here must be
 * defined in another loaded module.
 */
package com.cyridex.feature_dashboard.di

import com.cyridex.feature_dashboard.analytics.AnalyticsAdapter
import com.cyridex.feature_dashboard.config.ConfigAdapter
import prompts.GetCustomActionPromptsUseCase
import prompts.LoadActionPromptsUseCase
import shared.SharedViewModel
import prompts.PromptsProvider
import com.cyridex.lib_prompts.provider.impl.PromptsProviderImpl
import com.cyridex.feature_dashboard.domain.impl.GetCustomActionPromptsUseCaseImpl
import com.cyridex.feature_dashboard.domain.impl.LoadActionPromptsUseCaseImpl
import com.cyridex.feature_dashboard.presentation.AllFeaturesProvider
import com.cyridex.feature_dashboard.presentation.AllFeaturesViewModel
import prompts.GetPromptQueryUseCase
import com.cyridex.feature_dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureDashboardModule = module {
    viewModel {
        // dispatcherIo is fixed to Dispatchers.IO rather than resolved, so changing it means
        // editing this definition.
        DashboardViewModel(
            analyticsAdapter = get(),
            configAdapter = get(),
            loadActionPromptsUseCase = get(),
            checkPremiumBannerRequiredUseCase = get(),
            dispatcherIo = Dispatchers.IO,
            allFeaturesProvider = get(),
            featureSwitcher = get(),
        )
    }
    viewModel {
        // Each positional get() resolves the type of the constructor parameter in that slot, so
        // the argument order follows the constructor.
        AllFeaturesViewModel(
            get(),
            get(),
            get(),
            get(),
            Dispatchers.IO,
        )
    }
    single { GetPromptQueryUseCase() }

    // Bound to the interface, so requests for LoadActionPromptsUseCase get this implementation,
    // but requests for the Impl class itself do not resolve.
    single<LoadActionPromptsUseCase> {
        LoadActionPromptsUseCaseImpl(
            provider = get(),
            featureSwitcher = get(),
        )
    }

    single<GetCustomActionPromptsUseCase> {
        GetCustomActionPromptsUseCaseImpl(
            provider = get(),
        )
    }

    single {
        AnalyticsAdapter(appAnalytics = get())
    }
    single {
        ConfigAdapter(appConfig = get())
    }

    single {
        AllFeaturesProvider(
            featureSwitcher = get(),
            checkHasSubscriptionUseCase = get(),
            getCustomActionPromptsUseCase = get(),
        )
    }
    // As a single, one SharedViewModel instance is shared app-wide instead of being tied to a
    // screen like the viewModel definitions.
    single { SharedViewModel() }
    // The prompts library's provider, read from the raw prompts file.
    single<PromptsProvider> { PromptsProviderImpl(get(), get()) }
}
