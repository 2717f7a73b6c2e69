/*
 * Koin definition that ignores its scope and parameters and returns the DefaultAdsProvider object,
 * so each resolution yields that same instance.
 */
package com.cyridex.lib_ads.di

import adsproviderimpl.DefaultAdsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LibAdsModuleFirstDefinition: Function2<Scope, ParametersHolder, DefaultAdsProvider> =
    {
            _, _ ->
        DefaultAdsProvider
    }
