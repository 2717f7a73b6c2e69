/*
 * Supplies Koin with a ChatMessageUseCaseImpl that depends only on the ChatSettings resolved from
 * the scope.
 */
package com.cyridex.feature_chat.di

import O5.ChatSettings
import com.cyridex.feature_chat.domain.usecases.impl.ChatMessageUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatMessageUseCase
import zl.ParametersHolder

internal object ChatMessageUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatMessageUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatMessageUseCase {
        // If ChatSettings has no binding, scope.get throws before the use case is constructed.
        return ChatMessageUseCaseImpl(scope.get<ChatSettings>())
    }
}
