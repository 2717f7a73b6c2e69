package com.cyridex.feature_chat.di

import app.chat2.ChatViewModelDataRepositoryHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatViewModelDataRepositoryHolderDefinition : (Scope, ParametersHolder) -> ChatViewModelDataRepositoryHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatViewModelDataRepositoryHolder {
        // A single positional argument, resolved by the type of the constructor's only parameter.
        return ChatViewModelDataRepositoryHolder(scope.get())
    }
}
