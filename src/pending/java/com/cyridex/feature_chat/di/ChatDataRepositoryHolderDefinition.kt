package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryHolder
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatDataRepositoryHolderDefinition : (Scope, DefinitionParameters) -> ChatDataRepositoryHolder {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChatDataRepositoryHolder {
        // The lookup type is inferred from the only constructor parameter rather than written
        // here.
        return ChatDataRepositoryHolder(scope.get())
    }
}
