package com.cyridex.feature_chat.di

import app.chat2.ConfigHolder
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ConfigHolderDefinition : (Scope, DefinitionParameters) -> ConfigHolder {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConfigHolder {
        // Resolved by the sole constructor parameter's type; call parameters are ignored.
        return ConfigHolder(scope.get())
    }
}
