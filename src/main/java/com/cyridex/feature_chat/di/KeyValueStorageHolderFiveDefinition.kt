/*
 * Koin factory that builds a KeyValueStorageHolderFive from one dependency resolved in the calling
 * scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.KeyValueStorageHolderFive
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object KeyValueStorageHolderFiveDefinition : (Scope, ParametersHolder) -> KeyValueStorageHolderFive {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KeyValueStorageHolderFive {
        // Each call of invoke performs a fresh lookup in the scope.
        return KeyValueStorageHolderFive(scope.get())
    }
}
