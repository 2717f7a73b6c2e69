/*
 * Resolves key-value storage and analytics from the scope and combines them into a
 * SaveMessageUseCaseImpl, which is returned as the ChatFollowUpRepository.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.SaveMessageUseCaseImpl
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import analytics.AnalyticsAdapter
import chatusecases.ChatFollowUpRepository
import parameters.ParametersHolder

// Koin definition that builds the ChatFollowUpRepository implementation.
internal class FeatureChatModuleDefinition38 : Function2<Scope, ParametersHolder, ChatFollowUpRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatFollowUpRepository {
        // Storage is resolved before analytics to match the constructor's parameter order, and the
        // parametersHolder is ignored.
        return SaveMessageUseCaseImpl(scope.get<KeyValueStorage>(KeyValueStorage::class, null, null), scope.get<AnalyticsAdapter>(AnalyticsAdapter::class, null, null))
    }
}
