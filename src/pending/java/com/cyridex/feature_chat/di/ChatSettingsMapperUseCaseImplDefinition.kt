/*
 * Builds the ChatSettingsMapperUseCase for Koin as a ChatSettingsMapperUseCaseImpl that wraps the
 * ChatDataRepository resolved from the given scope.
 */
package com.cyridex.feature_chat.di

import V5.ChatDataRepository
import com.cyridex.feature_chat.domain.usecases.impl.ChatSettingsMapperUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatSettingsMapperUseCase
import zl.ParametersHolder

internal object ChatSettingsMapperUseCaseImplDefinition : Function2<Scope, ParametersHolder, ChatSettingsMapperUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatSettingsMapperUseCase {
        // The instance is returned under the interface type, so callers depend on
        // ChatSettingsMapperUseCase rather than on the implementation class.
        return ChatSettingsMapperUseCaseImpl(
            scope.get<ChatDataRepository>(),
        )
    }
}
