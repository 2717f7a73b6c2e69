/*
 * Resolves one ChatDataRepository from the Koin scope, wraps it in ChatSettingsUseCaseImpl2 and
 * returns that as the CountChatsUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ChatSettingsUseCaseImpl2
import org.koin.core.scope.Scope
import chatusecases.CountChatsUseCase
import chatdata.ChatDataRepository
import parameters.ParametersHolder

// Koin definition that builds the CountChatsUseCase implementation.
internal class FeatureChatModuleDefinition35 : Function2<Scope, ParametersHolder, CountChatsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CountChatsUseCase {
        // A null qualifier and null parameters select the unqualified repository binding, and Koin
        // throws if none is registered.
        return ChatSettingsUseCaseImpl2(scope.get<ChatDataRepository>(ChatDataRepository::class, null, null))
    }
}
