/*
 * Definition that builds a ChatDataRepositoryAdapter around the chat data repository resolved from
 * the given scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatDataRepositoryAdapter
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatDataRepositoryAdapterDefinition : (Scope, DefinitionParameters) -> ChatDataRepositoryAdapter {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChatDataRepositoryAdapter {
        // The named argument ties the resolved instance to the chatDataRepository parameter.
        return ChatDataRepositoryAdapter(
            chatDataRepository = scope.get(),
        )
    }
}
