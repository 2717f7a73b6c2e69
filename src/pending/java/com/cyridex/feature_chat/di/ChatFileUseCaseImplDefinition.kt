/*
 * Creates a ChatFileUseCaseImpl for Koin and hands it the ChatConfigAdapter from the given scope
 * as its only constructor argument.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatFileUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import q3.ChatConfigAdapter
import r3.ChatFileUseCase
import zl.ParametersHolder

internal object ChatFileUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatFileUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatFileUseCase {
        // Koin raises an error here if no ChatConfigAdapter is defined.
        return ChatFileUseCaseImpl(
            scope.get<ChatConfigAdapter>(),
        )
    }
}
