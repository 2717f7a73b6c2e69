/*
 * Definition that builds a DeleteMessageUseCase from the chat data repository and the chat history
 * interactor, both resolved from the scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCase
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object DeleteMessageUseCaseDefinition : (Scope, DefinitionParameters) -> DeleteMessageUseCase {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeleteMessageUseCase {
        // Both arguments are looked up by their inferred types on each invocation.
        return DeleteMessageUseCase(
            chatDataRepository = scope.get(),
            chatHistoryInteractor = scope.get(),
        )
    }
}
