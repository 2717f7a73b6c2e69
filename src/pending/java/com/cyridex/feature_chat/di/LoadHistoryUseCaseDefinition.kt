/*
 * Definition that builds LoadHistoryUseCaseImpl from five dependencies resolved in the scope:
 * repository, history interactor, context holder, chat models source and token limits updater.
 */
package com.cyridex.feature_chat.di

import chatdata.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.LoadHistoryUseCaseImpl
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

/**
 * The definition's type is the implementation class itself, not an interface.
 */
internal object LoadHistoryUseCaseDefinition : (Scope, DefinitionParameters) -> LoadHistoryUseCaseImpl {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): LoadHistoryUseCaseImpl {
        return LoadHistoryUseCaseImpl(
            chatDataRepository = scope.get<ChatDataRepository>(),
            chatHistoryInteractor = scope.get(),
            contextHolder = scope.get(),
            getChatModels = scope.get(),
            tokenLimitsUpdater = scope.get(),
        )
    }
}
