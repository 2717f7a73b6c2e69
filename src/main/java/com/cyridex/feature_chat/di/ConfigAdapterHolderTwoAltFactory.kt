package com.cyridex.feature_chat.di

import app.chat2.ConfigAdapterHolderTwo
import config.ConfigAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory: ignores params and builds the holder from the scope's ConfigAdapter, failing if
 * none is bound.
 */
object ConfigAdapterHolderTwoAltFactory : (Scope, ParametersHolder) -> ConfigAdapterHolderTwo {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ConfigAdapterHolderTwo = ConfigAdapterHolderTwo(scope.get<ConfigAdapter>())
}
