/*
 * Registers the Play Integrity manager, config source and analytics with Koin as shared
 * singletons, with the manager implementation resolvable through its PlayIntegrityManager
 * interface.
 */
package com.cyridex.lib_play_integrity.di

import com.cyridex.lib_play_integrity.PlayIntegrityManager
import com.cyridex.lib_play_integrity.PlayIntegrityManagerImpl
import integrityconfig.PlayIntegrityConfigSource
import integrityanalytics.PlayIntegrityAnalytics
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * singleOf builds each instance on first request by resolving its constructor parameters from
 * Koin, so those parameters must be provided by loaded modules.
 */
public val libPlayIntegrityModule: Module = module {
    // Manager
    singleOf(::PlayIntegrityManagerImpl) bind PlayIntegrityManager::class
    
    // Config Source
    singleOf(::PlayIntegrityConfigSource)
    
    // Analytics
    singleOf(::PlayIntegrityAnalytics)
}
