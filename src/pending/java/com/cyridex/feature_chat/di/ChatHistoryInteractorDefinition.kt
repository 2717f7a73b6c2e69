/*
 * Definition that exposes ChatHistoryInteractorImpl under the chat.history.ChatHistoryInteractor
 * type, so consumers resolve the interface rather than the implementation.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatHistoryInteractorImpl
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatHistoryInteractorDefinition : (Scope, DefinitionParameters) -> chat.history.ChatHistoryInteractor {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): chat.history.ChatHistoryInteractor {
        // Its single dependency, jTokkitTokenizer, is resolved from the scope.
        return ChatHistoryInteractorImpl(
            jTokkitTokenizer = scope.get(),
        )
    }
}
