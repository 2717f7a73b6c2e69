/*
 * Registers Koin singletons where DmaManagerImpl uses AnalyticsTracker, which needs an
 * AnalyticsManager from the container.
 */
package com.cyridex.lib_dma.di

import analytics.AnalyticsManager
import dma.DmaManager
import dmaimpl.DmaManagerImpl
import org.koin.core.module.Module
import org.koin.dsl.module
import tracker.AnalyticsTracker

val libDmaModule: Module = module {
    single<DmaManager> {
        DmaManagerImpl(
            dmaAnalyticsTracker = get<AnalyticsTracker>(),
        )
    }
    // Declaring this after DmaManager works because Koin resolves definitions lazily, on first
    // request.
    single<AnalyticsTracker> {
        AnalyticsTracker(
            analyticsManager = get<AnalyticsManager>(),
        )
    }
}
