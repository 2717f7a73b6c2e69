package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolderFive
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatDataRepositoryHolderFiveDefinition : (Scope, DefinitionParameters) -> ChatDataRepositoryHolderFive {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChatDataRepositoryHolderFive {
        // A single positional argument, resolved by the type of the constructor's only parameter.
        return ChatDataRepositoryHolderFive(scope.get())
    }
}
