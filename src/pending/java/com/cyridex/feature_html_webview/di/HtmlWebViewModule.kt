/*
 * Koin module that wires the HTML web view feature, sharing callbacks, storage and config as
 * singletons while mappers and analytics adapters are rebuilt for each injection. It also pulls in
 * the subscription module's definitions.
 */
package com.cyridex.feature_html_webview.di

import analytics.AnalyticsAdapter
import com.cyridex.feature_html_webview.domain.impl.CheckHasBackendSubscriptionsUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasGoogleSubscriptionUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.ConfigUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.StorageUseCaseImpl
import com.cyridex.feature_html_webview.presentation.HtmlWebViewViewModel
import com.cyridex.feature_html_webview.service.CallbacksHandler
import commands.CommandsFactory
import commands.CommandsFactoryImpl
import debug.DebugOptions
import debugimpl.DebugOptionsImpl
import events.HtmlWebViewEvent
import injection.InjectDataMapper
import injection.InjectDataMapperImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mapping.StateMapper
import mapping.StateMapperImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecases.CheckHasBackendSubscriptionsUseCase
import usecases.CheckHasGoogleSubscriptionUseCase
import usecases.CheckHasSubscriptionUseCase
import usecases.ConfigUseCase
import usecases.StorageUseCase

val featureHtmlWebViewModule = module {

    // Services
    single {
        // Declared with single, so every consumer in the Koin container gets the same handler
        // instance.
        CallbacksHandler()
    }

    // ViewModels
    viewModel {
        // Each get() takes its type from the matching constructor parameter, so the number of
        // calls must equal the parameter count.
        HtmlWebViewViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    // Mappers
    factory<CommandsFactory> {
        // A factory builds a new instance on every injection, so no state is shared between
        // consumers.
        CommandsFactoryImpl()
    }

    factory<InjectDataMapper> {
        InjectDataMapperImpl()
    }

    // Koin keys definitions by class without type arguments, so another StateMapper definition
    // would need a qualifier.
    factory<StateMapper<HtmlWebViewEvent, HtmlWebViewEvent>> {
        StateMapperImpl()
    }

    // Domain
    single<StorageUseCase> {
        StorageUseCaseImpl(
            storage = get(),
        )
    }

    // Built eagerly when Koin starts, so a missing dependency fails at startup rather than on
    // first use.
    single<ConfigUseCase>(createdAtStart = true) {
        ConfigUseCaseImpl(get())
    }

    // Analytics
    factory {
        // A new adapter per injection, each holding the shared ConfigUseCase singleton.
        AnalyticsAdapter(
            analytics = get(),
            configUseCase = get(),
        )
    }

    // Subscription and debug
    includes(featureHtmlWebViewSubscriptionModule)
}
