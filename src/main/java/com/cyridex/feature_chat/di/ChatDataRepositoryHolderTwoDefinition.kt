/*
 * Koin factory that builds a ChatDataRepositoryHolderTwo from one dependency resolved in the
 * calling scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolderTwo
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatDataRepositoryHolderTwoDefinition : (Scope, ParametersHolder) -> ChatDataRepositoryHolderTwo {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatDataRepositoryHolderTwo {
        // Koin throws if the scope has no definition for the inferred parameter type.
        return ChatDataRepositoryHolderTwo(scope.get())
    }
}
