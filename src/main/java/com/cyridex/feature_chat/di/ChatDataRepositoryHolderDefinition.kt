/*
 * Koin factory that builds a ChatDataRepositoryHolder from one dependency resolved in the scope
 * the definition runs in.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatDataRepositoryHolderDefinition : (Scope, ParametersHolder) -> ChatDataRepositoryHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatDataRepositoryHolder {
        // The requested type is inferred from the constructor parameter.
        return ChatDataRepositoryHolder(scope.get())
    }
}
