/*
 * Builds a ChatSettingsViewModelDelegate in the shape of a Koin definition, a function of Scope
 * and ParametersHolder, and resolves all five of its collaborators from the scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatSettingsViewModelDelegateFactory : Function2<Scope, ParametersHolder, ChatSettingsViewModelDelegate> {
    /**
     * The parameter holder is ignored, and each get() picks its binding by the constructor
     * parameter type that the compiler infers.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): ChatSettingsViewModelDelegate = ChatSettingsViewModelDelegate(
        analytics = _scope.get(),
        chatSettingsStatusUseCase = _scope.get(),
        chatMessageUseCase = _scope.get(),
        ttsManager = _scope.get(),
        currentTimeProvider = _scope.get(),
    )
}
