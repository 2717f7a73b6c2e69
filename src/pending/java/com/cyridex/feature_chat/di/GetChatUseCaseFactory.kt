/*
 * Creates GetChatUseCaseImpl backed by the ChatStorage resolved from the scope and exposes it as
 * GetChatUseCase, ignoring the passed parameters.
 */
package com.cyridex.feature_chat.di

import V5.ChatStorage
import com.cyridex.feature_chat.domain.usecases.impl.GetChatUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.GetChatUseCase
import zl.ParametersHolder

internal object GetChatUseCaseFactory : Function2<Scope, ParametersHolder, GetChatUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetChatUseCase {
        return GetChatUseCaseImpl(scope.get<ChatStorage>())
    }
}
