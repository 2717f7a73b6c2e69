package com.cyridex.feature_html_webview.di

import com.cyridex.feature_html_webview.domain.impl.CheckHasBackendSubscriptionsUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasGoogleSubscriptionUseCaseImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import app.subscription.LanguageUrlBuilder
import com.cyridex.feature_html_banners.presentation.AlriRelFragment
import debug.DebugOptions
import debugimpl.DebugOptionsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import subscription.CheckHasBackendSubscriptionsUseCase
import subscription.CheckHasGoogleSubscriptionUseCase
import subscription.CheckHasSubscriptionUseCase
import unnamed.CommandExecutor
import unnamed.CommandFactory
import unnamed.DownloadCache
import unnamed.EmbeddedBannerFlags

/**
 * The subscription check that every premium job asks (store, then billing backend), which the
 * web view module includes, and the HTML paywall that a premium job opens without one.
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

    // The HTML paywall: each screen gets its own command channel to its page.
    viewModel {
        AlriRelFragment(
            get(), get(), CommandFactory(), get(), get(), CommandExecutor(), EmbeddedBannerFlags(androidContext()),
            LanguageUrlBuilder(get()), get(), get(), get(),
        )
    }

    // The downloaded banner zips, which the banners' download service keeps track of.
    single { DownloadCache() }

    // Debug
    single<DebugOptions> {
        DebugOptionsImpl(
            debugConfig = get(),
            contextProvider = get(),
        )
    }
}
