/*
 * Builds a Gpt4ViewModelDelegate as a Koin-style definition from two use cases that are taken from
 * the scope by their types.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Gpt4ViewModelDelegateFactory : Function2<Scope, ParametersHolder, Gpt4ViewModelDelegate> {
    /**
     * The ParametersHolder argument is never read.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): Gpt4ViewModelDelegate = Gpt4ViewModelDelegate(
        getLastMessagesLeftToastUseCase = _scope.get(),
        getUsageInfoToastUseCase = _scope.get(),
    )
}
