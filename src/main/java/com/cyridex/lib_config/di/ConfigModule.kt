/*
 * Registers ConfigManagerImpl as the single ConfigManager, with Koin injecting its
 * AnalyticsManager.
 */
package com.cyridex.lib_config.di

import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_config.ConfigManagerImpl
import org.koin.dsl.module

val libConfigModule =
    module {
        single<ConfigManager> { ConfigManagerImpl(get()) }
    }
