package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolderFive
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatDataRepositoryHolderFiveDefinition : (Scope, ParametersHolder) -> ChatDataRepositoryHolderFive {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatDataRepositoryHolderFive {
        // A single positional argument, resolved by the type of the constructor's only parameter.
        return ChatDataRepositoryHolderFive(scope.get())
    }
}
