package com.cyridex.feature_chat.di

import app.chat2.KeyValueStorageHolderFive
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object KeyValueStorageHolderFiveDefinition : (Scope, DefinitionParameters) -> KeyValueStorageHolderFive {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): KeyValueStorageHolderFive {
        // This is a positional argument whose lookup type comes from the constructor's single
        // parameter.
        return KeyValueStorageHolderFive(scope.get())
    }
}
