/*
 * Wraps the scope's ChatDataRepository in GetAttachmentsUseCaseImpl and returns it as the
 * GetAttachmentsUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetAttachmentsUseCaseImpl
import org.koin.core.scope.Scope
import chatusecases.GetAttachmentsUseCase
import chatdata.ChatDataRepository
import parameters.ParametersHolder

// Koin definition that builds the GetAttachmentsUseCase implementation.
internal class FeatureChatModuleDefinition43 : Function2<Scope, ParametersHolder, GetAttachmentsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetAttachmentsUseCase {
        // The lookup is unqualified, and Koin throws when no ChatDataRepository is bound, so
        // creation fails instead of returning null.
        return GetAttachmentsUseCaseImpl(scope.get<ChatDataRepository>(ChatDataRepository::class, null, null))
    }
}
