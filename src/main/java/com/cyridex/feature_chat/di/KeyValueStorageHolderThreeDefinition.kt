/*
 * Koin factory that builds a KeyValueStorageHolderThree from one dependency resolved in the
 * calling scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.KeyValueStorageHolderThree
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object KeyValueStorageHolderThreeDefinition : (Scope, ParametersHolder) -> KeyValueStorageHolderThree {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KeyValueStorageHolderThree {
        // Koin throws if the scope has no definition for the inferred parameter type.
        return KeyValueStorageHolderThree(scope.get())
    }
}
