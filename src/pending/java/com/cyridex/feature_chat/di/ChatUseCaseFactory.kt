/*
 * Wraps the scope's ChatConfigAdapter in a new ChatUseCaseImpl and hands it out as ChatUseCase;
 * nothing from the parameter holder is used.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import q3.ChatConfigAdapter
import r3.ChatUseCase
import zl.ParametersHolder

internal object ChatUseCaseFactory : Function2<Scope, ParametersHolder, ChatUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatUseCase {
        return ChatUseCaseImpl(scope.get<ChatConfigAdapter>())
    }
}
