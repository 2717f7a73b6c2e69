package com.cyridex.lib_analytics.di

import analytics.AnalyticsManager
import analytics8.AnalyticsTracker
import app.system.ContextProvider
import org.koin.dsl.module
import storage.KeyValueStorage
import unnamed.QonversionTracker

val libAnalyticsModule = module {

    // Events and user properties reach every tracker that the loaded modules declare.
    single<AnalyticsManager> {
        QonversionTracker(
            get<ContextProvider>(),
            "YOUR_QONVERSION_PROJECT_KEY",
            get<KeyValueStorage>(),
            get<KeyValueStorage>(),
            getAll<AnalyticsTracker>(),
        )
    }
}
