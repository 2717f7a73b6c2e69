package com.cyridex.lib_analytics.di

import capi.FacebookCapiManager
import config.AnalyticsConfig
import defaults.DefaultAnalyticsConfig
import factory.AnalyticsFactory
import manager.AnalyticsManager
import manager.AnalyticsManagerImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.system.ContextProvider
import storage.KeyValueStorage
import store.AnalyticsStore
import tracker.AnalyticsTracker

val libAnalyticsModule = module {

    // factory, not single: the config is resolved anew on each get, though it always yields
    // DefaultAnalyticsConfig.
    factory<AnalyticsConfig> {
        DefaultAnalyticsConfig
    }

    single<AnalyticsManager> {
        val config = get<AnalyticsConfig>()
        AnalyticsManagerImpl(
            contextProvider = get<ContextProvider>(),
            appId = config.appId(),
            analytics = AnalyticsFactory.create(
                context = androidContext(),
                isEnabled = false,
                apiKey = config.apiKey(),
                apiSecret = config.apiSecret(),
                storage = get<KeyValueStorage>(),
                prideNix = get<FacebookCapiManager>(),
                analyticsStore = get<AnalyticsStore>(),
            ),
        )
    }

    single<AnalyticsStore> {
        AnalyticsStore()
    }

    // The tracker is served by the same store instance
    single<AnalyticsTracker> {
        // Returning the registered store means AnalyticsTracker and AnalyticsStore resolve to one
        // shared instance, so events written through either are visible through the other.
        get<AnalyticsStore>()
    }
}
