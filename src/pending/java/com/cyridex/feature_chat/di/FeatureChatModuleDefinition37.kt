/*
 * Builds GetChatHistoryUseCaseImpl around a single ChatConfigAdapter taken from the Koin scope and
 * returns it typed as CheckFollowUpSwitchVisibleUseCase.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetChatHistoryUseCaseImpl
import org.koin.core.scope.Scope
import chatconfig.ChatConfigAdapter
import chatusecases.CheckFollowUpSwitchVisibleUseCase
import parameters.ParametersHolder

// Koin definition that builds the CheckFollowUpSwitchVisibleUseCase implementation.
internal class FeatureChatModuleDefinition37 : Function2<Scope, ParametersHolder, CheckFollowUpSwitchVisibleUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckFollowUpSwitchVisibleUseCase {
        // The lookup has no qualifier, so if no ChatConfigAdapter is bound in this scope,
        // resolution throws and no use case is created.
        return GetChatHistoryUseCaseImpl(scope.get<ChatConfigAdapter>(ChatConfigAdapter::class, null, null))
    }
}
