/*
 * Builds CheckFollowUpRequiredUseCaseImpl on top of another use case, CheckFollowUpEnabledUseCase,
 * resolved from the same scope, and returns it as the ChatConfigUseCaseContract.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CheckFollowUpRequiredUseCaseImpl
import org.koin.core.scope.Scope
import chatusecases.CheckFollowUpEnabledUseCase
import chatusecases.ChatConfigUseCaseContract
import parameters.ParametersHolder

// Koin definition that builds the ChatConfigUseCaseContract implementation.
internal class FeatureChatModuleDefinition42 : Function2<Scope, ParametersHolder, ChatConfigUseCaseContract> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatConfigUseCaseContract {
        // This chains definitions: the CheckFollowUpEnabledUseCase must itself be resolvable in
        // this scope before this one can be built.
        return CheckFollowUpRequiredUseCaseImpl(scope.get<CheckFollowUpEnabledUseCase>(CheckFollowUpEnabledUseCase::class, null, null))
    }
}
