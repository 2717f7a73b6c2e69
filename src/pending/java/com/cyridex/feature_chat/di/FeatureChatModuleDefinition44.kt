/*
 * Resolves the chat data repository and a ChatHistoryInteractor2 from the scope and passes both to
 * AddTextFileToChatUseCaseImpl, which is returned as the AddTextFileToChatUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.AddTextFileToChatUseCaseImpl
import org.koin.core.scope.Scope
import chatusecases.AddTextFileToChatUseCase
import chatusecases.ChatHistoryInteractor2
import chatdata.ChatDataRepository
import parameters.ParametersHolder

// Koin definition that builds the AddTextFileToChatUseCase implementation.
internal class FeatureChatModuleDefinition44 : Function2<Scope, ParametersHolder, AddTextFileToChatUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AddTextFileToChatUseCase {
        // The repository goes first and the interactor second, matching the constructor. Both are
        // plain unqualified lookups, and the parametersHolder is unused.
        return AddTextFileToChatUseCaseImpl(scope.get<ChatDataRepository>(ChatDataRepository::class, null, null), scope.get<ChatHistoryInteractor2>(ChatHistoryInteractor2::class, null, null))
    }
}
