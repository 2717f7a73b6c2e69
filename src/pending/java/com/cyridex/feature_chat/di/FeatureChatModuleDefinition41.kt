/*
 * Wraps the scope's KeyValueStorage in GetMessageStatusUseCaseImpl and returns it as the
 * FollowUpSuggestionsUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetMessageStatusUseCaseImpl
import storage.KeyValueStorage
import org.koin.core.scope.Scope
import chatusecases.FollowUpSuggestionsUseCase
import parameters.ParametersHolder

// Koin definition that builds the FollowUpSuggestionsUseCase implementation.
internal class FeatureChatModuleDefinition41 : Function2<Scope, ParametersHolder, FollowUpSuggestionsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FollowUpSuggestionsUseCase {
        // The storage is looked up without a qualifier or parameters, so it is whichever
        // unqualified KeyValueStorage binding the scope resolves.
        return GetMessageStatusUseCaseImpl(scope.get<KeyValueStorage>(KeyValueStorage::class, null, null))
    }
}
