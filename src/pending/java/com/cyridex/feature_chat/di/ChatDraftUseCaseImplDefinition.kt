/*
 * Supplies Koin with a ChatDraftUseCaseImpl, wired to the ChatDataRepository resolved from the
 * requesting scope.
 */
package com.cyridex.feature_chat.di

import V5.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.ChatDraftUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatDraftUseCase
import zl.ParametersHolder

internal object ChatDraftUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatDraftUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatDraftUseCase {
        // Which repository instance is shared depends on how ChatDataRepository was registered in
        // that scope.
        return ChatDraftUseCaseImpl(scope.get<ChatDataRepository>())
    }
}
