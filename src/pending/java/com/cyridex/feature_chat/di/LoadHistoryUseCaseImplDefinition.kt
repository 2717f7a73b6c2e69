/*
 * Assembles a LoadHistoryUseCaseImpl for Koin from six scope-resolved dependencies: the chat
 * repository, the history interactor, the cache storage and three further use cases.
 */
package com.cyridex.feature_chat.di

import V5.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.LoadHistoryUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatHistoryInteractor
import r3.GetChatModelUseCase
import r3.LoadHistoryUseCase
import r3.SendMessageUseCase
import T3.CheckHasSubscriptionUseCase
import w3.ChatCacheStorage
import zl.ParametersHolder

internal object LoadHistoryUseCaseImplDefinition : Function2<Scope, ParametersHolder, LoadHistoryUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadHistoryUseCase {
        // The six gets run left to right, and the first one that fails stops construction;
        // resolving SendMessageUseCase here also resolves that use case's own three dependencies
        // whenever SendMessageUseCaseImplDefinition provides the binding.
        return LoadHistoryUseCaseImpl(
            scope.get<ChatDataRepository>(),
            scope.get<ChatHistoryInteractor>(),
            scope.get<ChatCacheStorage>(),
            scope.get<GetChatModelUseCase>(),
            scope.get<SendMessageUseCase>(),
            scope.get<CheckHasSubscriptionUseCase>(),
        )
    }
}
