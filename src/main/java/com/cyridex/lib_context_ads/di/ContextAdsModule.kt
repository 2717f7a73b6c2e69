package com.cyridex.lib_context_ads.di

import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import unnamed.ContextAdsManager
import unnamed.MeltaVanManager

/**
 * One loader for the whole app, so the ad SDK is started once; its remote config and storage come
 * from their own modules.
 */
val libContextAdsModule = module {
    single<ContextAdsManager> { MeltaVanManager(androidContext(), get(), get(), Dispatchers.IO) }
}
