/*
 * Creates a DeleteMessageUseCaseImpl for Koin from two dependencies resolved from the scope: the
 * ChatDataRepository and a ChatHistoryInteractor.
 */
package com.cyridex.feature_chat.di

import V5.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.DeleteMessageUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatHistoryInteractor
import r3.DeleteMessageUseCase
import zl.ParametersHolder

internal object DeleteMessageUseCaseImplDefinition : Function2<Scope, ParametersHolder, DeleteMessageUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteMessageUseCase {
        // Both come from the same scope, and resolving the interactor may first resolve its own
        // dependencies, so a failure there also stops this construction.
        return DeleteMessageUseCaseImpl(
            scope.get<ChatDataRepository>(),
            scope.get<ChatHistoryInteractor>(),
        )
    }
}
