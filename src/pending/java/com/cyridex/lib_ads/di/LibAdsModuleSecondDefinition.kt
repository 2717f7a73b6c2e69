/*
 * Koin definition that builds a DefaultAdsManager, resolving both constructor arguments from the
 * scope by their inferred types; the parameters go unused.
 */
package com.cyridex.lib_ads.di

import adsmanagerimpl.DefaultAdsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LibAdsModuleSecondDefinition: Function2<Scope, ParametersHolder, DefaultAdsManager> =
    {
            it,
            _,
        ->
        DefaultAdsManager(it.get(), it.get())
    }
