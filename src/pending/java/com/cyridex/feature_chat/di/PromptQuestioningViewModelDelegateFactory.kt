/*
 * Builds a PromptQuestioningViewModelDelegate as a Koin-style definition from a current-time
 * provider and a prompt-query use case, both resolved from the scope by type.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningViewModelDelegate
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromptQuestioningViewModelDelegateFactory : Function2<Scope, ParametersHolder, PromptQuestioningViewModelDelegate> {
    /**
     * Lookup parameters are ignored, so every call resolves the same two bindings.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): PromptQuestioningViewModelDelegate = PromptQuestioningViewModelDelegate(
        currentTimeProvider = _scope.get(),
        getPromptQueryUseCase = _scope.get(),
    )
}
