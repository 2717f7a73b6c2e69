package com.cyridex.lib_analytics.di

import analytics.AnalyticsManager
import analytics8.AmplitudeTracker
import analytics8.AppsFlyerTracker
import analytics8.FirebaseTracker
import app.system.ContextProvider
import deeplink.AppsflyerDeepLinkProvider
import manager.FacebookCapiManager
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import storage.KeyValueStorage
import unnamed.QonversionTracker

val libAnalyticsModule = module {

    // Events and user properties reach each tracker that they name.
    single<AnalyticsManager> {
        QonversionTracker(
            get<ContextProvider>(),
            "YOUR_QONVERSION_PROJECT_KEY",
            get<KeyValueStorage>(),
            get<KeyValueStorage>(),
            listOf(
                FirebaseTracker(androidContext()),
                AmplitudeTracker(androidApplication(), get<KeyValueStorage>()),
                // AppsFlyer's deep links carry the click ids that the Facebook conversions sender reports.
                AppsFlyerTracker(androidApplication(), get<FacebookCapiManager>(), AppsflyerDeepLinkProvider(get<FacebookCapiManager>())),
            ),
        )
    }
}
