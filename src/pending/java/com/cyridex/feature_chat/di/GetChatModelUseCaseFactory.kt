/*
 * Produces a new GetChatModelUseCaseImpl on each invoke over the ChatStorage from the Koin scope
 * and returns it as GetChatModelUseCase; the parameter holder is ignored.
 */
package com.cyridex.feature_chat.di

import V5.ChatStorage
import com.cyridex.feature_chat.domain.usecases.impl.GetChatModelUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.GetChatModelUseCase
import zl.ParametersHolder

internal object GetChatModelUseCaseFactory : Function2<Scope, ParametersHolder, GetChatModelUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetChatModelUseCase {
        return GetChatModelUseCaseImpl(scope.get<ChatStorage>())
    }
}
