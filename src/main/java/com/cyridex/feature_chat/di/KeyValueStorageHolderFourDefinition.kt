/*
 * Koin factory that builds a KeyValueStorageHolderFour from one dependency resolved in the calling
 * scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.KeyValueStorageHolderFour
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object KeyValueStorageHolderFourDefinition : (Scope, ParametersHolder) -> KeyValueStorageHolderFour {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KeyValueStorageHolderFour {
        // The requested type is inferred from the constructor parameter.
        return KeyValueStorageHolderFour(scope.get())
    }
}
