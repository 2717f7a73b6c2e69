package com.cyridex.feature_html_webview.di

import com.cyridex.feature_html_webview.domain.impl.CheckHasBackendSubscriptionsUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasGoogleSubscriptionUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import debug.DebugOptions
import debugimpl.DebugOptionsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import subscription.CheckHasBackendSubscriptionsUseCase
import subscription.CheckHasGoogleSubscriptionUseCase
import subscription.CheckHasSubscriptionUseCase

/**
 * The subscription check that every premium job asks (store, then billing backend), which the
 * web view module includes.
 */
val featureHtmlWebViewSubscriptionModule = module {

    // Subscription
    single<CheckHasSubscriptionUseCase> {
        CheckHasSubscriptionUseCaseImpl(
            debugOptions = get(),
            checkHasGoogleSubscriptionUseCase = get(),
            checkHasBackendSubscriptionsUseCase = get(),
        )
    }
    single<CheckHasGoogleSubscriptionUseCase> {
        CheckHasGoogleSubscriptionUseCaseImpl(
            getGoogleSubscriptionsUseCase = get(),
            keyValueStorage = get(),
            scope = CoroutineScope(Dispatchers.IO),
        )
    }
    single<CheckHasBackendSubscriptionsUseCase> {
        CheckHasBackendSubscriptionsUseCaseImpl(
            getSubscriptionUseCase = get(),
        )
    }

    // Debug
    single<DebugOptions> {
        DebugOptionsImpl(
            debugConfig = get(),
            contextProvider = get(),
        )
    }
}
