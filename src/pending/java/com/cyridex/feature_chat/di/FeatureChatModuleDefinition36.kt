/*
 * Pulls three dependencies from the scope (chat config adapter, key-value storage and analytics
 * adapter) and passes them in that order to SendMessageUseCaseImpl2, which is returned as the
 * CheckFollowUpEnabledUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.SendMessageUseCaseImpl2
import org.koin.core.scope.Scope
import analytics.AnalyticsAdapter
import chatconfig.ChatConfigAdapter
import storage.KeyValueStorage
import chatusecases.CheckFollowUpEnabledUseCase
import parameters.ParametersHolder

// Koin definition that builds the CheckFollowUpEnabledUseCase implementation.
internal class FeatureChatModuleDefinition36 : Function2<Scope, ParametersHolder, CheckFollowUpEnabledUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckFollowUpEnabledUseCase {
        // The argument order follows the constructor: config first, storage second, analytics
        // third. The parametersHolder is never read, so values supplied at injection time do not
        // change the result.
        return SendMessageUseCaseImpl2(scope.get<ChatConfigAdapter>(ChatConfigAdapter::class, null, null), scope.get<KeyValueStorage>(KeyValueStorage::class, null, null), scope.get<AnalyticsAdapter>(AnalyticsAdapter::class, null, null))
    }
}
