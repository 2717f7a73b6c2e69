package com.cyridex.feature_chat.di

import app.chat2.KeyValueStorageHolderThree
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object KeyValueStorageHolderThreeDefinition : (Scope, DefinitionParameters) -> KeyValueStorageHolderThree {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): KeyValueStorageHolderThree {
        // Resolves whatever type the sole constructor parameter declares; no call-time parameters
        // are read.
        return KeyValueStorageHolderThree(scope.get())
    }
}
