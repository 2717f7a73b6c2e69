/*
 * Koin factory that builds a ConfigHolder around one dependency resolved from the calling scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.ConfigHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ConfigHolderDefinition : (Scope, ParametersHolder) -> ConfigHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigHolder {
        return ConfigHolder(scope.get())
    }
}
