package com.cyridex.lib_ads.di

import adsmanager.AdsManager
import adsprovider.AdsProvider
import org.koin.core.module.Module

/**
 * This is a top level koin configuration.
 */
internal val LibAdsModuleConfig: Function1<Module, Unit> = {
    val def = LibAdsModuleFirstDefinition
    it.single<AdsProvider>(definition = def)
    val def2 = LibAdsModuleSecondDefinition
    it.single<AdsManager>(definition = def2)
}
