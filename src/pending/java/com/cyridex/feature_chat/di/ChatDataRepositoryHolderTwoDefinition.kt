package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolderTwo
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatDataRepositoryHolderTwoDefinition : (Scope, DefinitionParameters) -> ChatDataRepositoryHolderTwo {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChatDataRepositoryHolderTwo {
        // Changing the constructor's parameter type silently changes which definition this
        // resolves.
        return ChatDataRepositoryHolderTwo(scope.get())
    }
}
