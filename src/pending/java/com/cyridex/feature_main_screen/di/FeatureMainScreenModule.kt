package com.cyridex.feature_main_screen.di

import analytics.AnalyticsManager
import com.cyridex.feature_main_screen.domain.impl.HandleDeepLinkUseCaseImpl
import com.cyridex.feature_main_screen.domain.impl.MainScreenUseCaseImpl
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import com.cyridex.lib_config.ConfigManager
import config.MainScreenConfigProvider
import deeplink.DeepLinkParser
import features.FeatureAvailabilityProvider
import freemessages.CheckFreeMessagesBadgeRequired
import freemessages.FreeMessagesInteractor
import kotlinx.coroutines.b0_2
import notifications.NotificationsManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import promptquery.GetPromptQueryUseCase
import prompts.PromptsProvider
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import survey.SurveyDataSource
import tracking.MainScreenAnalytics
import usecases.HandleDeepLinkUseCase
import usecases.MainScreenUseCase

/**
 * Koin module for the main screen. Each `get<...>()` resolves from whatever modules are loaded
 * alongside it, so every type requested here must be declared somewhere in the running Koin graph
 * or resolution fails when the definition is first created.
 */
val featureMainScreenModule = module {
    viewModel {
        val mainScreenConfigProvider = get<MainScreenConfigProvider>()
        val mainScreenAnalytics = get<MainScreenAnalytics>()
        val getPromptQueryUseCase = get<GetPromptQueryUseCase>()
        val mainScreenUseCase = get<MainScreenUseCase>()
        // The dispatcher is taken from `b0_2.c()` directly, not resolved through `get`, so it
        // cannot be replaced through Koin.
        val dispatcher = b0_2.c()
        val checkFreeMessagesBadgeRequired = get<CheckFreeMessagesBadgeRequired>()
        val checkHasSubscriptionUseCase = get<CheckHasSubscriptionUseCase>()
        val featureAvailabilityProvider = get<FeatureAvailabilityProvider>()
        val notificationsManager = get<NotificationsManager>()
        val freeMessagesInteractor = get<FreeMessagesInteractor>()
        val surveyDataSource = get<SurveyDataSource>()
        val handleDeepLinkUseCase = get<HandleDeepLinkUseCase>()
        // Arguments are positional. Several of them sit in a different order than the `get` calls
        // above (the prompt query and main screen use cases, survey data and free messages), so
        // keep this list matched to the constructor's parameter order.
        MainScreenViewModel(
            mainScreenConfigProvider,
            mainScreenAnalytics,
            mainScreenUseCase,
            getPromptQueryUseCase,
            checkFreeMessagesBadgeRequired,
            checkHasSubscriptionUseCase,
            featureAvailabilityProvider,
            notificationsManager,
            surveyDataSource,
            freeMessagesInteractor,
            handleDeepLinkUseCase,
            dispatcher
        )
    }

    single<HandleDeepLinkUseCase> {
        val promptsProvider = get<PromptsProvider>()
        val deepLinkParser = get<DeepLinkParser>()
        val mainScreenConfigProvider = get<MainScreenConfigProvider>()
        val mainScreenAnalytics = get<MainScreenAnalytics>()
        HandleDeepLinkUseCaseImpl(deepLinkParser, promptsProvider, mainScreenConfigProvider, mainScreenAnalytics)
    }

    single<MainScreenUseCase> {
        MainScreenUseCaseImpl(get<KeyValueStorage>(), get<MainScreenAnalytics>())
    }

    // `factory` builds a new `MainScreenAnalytics` on every resolution, so the view model and each
    // singleton hold separate instances.
    factory<MainScreenAnalytics> {
        MainScreenAnalytics(get<AnalyticsManager>())
    }

    // `single` shares one config provider between the view model and the deep link use case.
    single<MainScreenConfigProvider> {
        MainScreenConfigProvider(get<ConfigManager>())
    }
}
