/*
 * Builds a ChatClipboardUseCaseImpl for Koin, resolving its one ChatDataRepository dependency from
 * the scope it is given.
 */
package com.cyridex.feature_chat.di

import V5.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.ChatClipboardUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatClipboardUseCase
import zl.ParametersHolder

internal object ChatClipboardUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatClipboardUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatClipboardUseCase {
        // Each call constructs a new instance, and scope.get throws if the scope cannot resolve a
        // ChatDataRepository.
        return ChatClipboardUseCaseImpl(scope.get<ChatDataRepository>())
    }
}
