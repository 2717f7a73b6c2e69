/*
 * Builds a MessageActionsViewModelDelegate as a Koin-style definition. It resolves seven
 * collaborators from the scope by type and supplies its dispatcherIo argument from Dispatchers.c()
 * directly.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageActionsViewModelDelegateFactory : Function2<Scope, ParametersHolder, MessageActionsViewModelDelegate> {
    /**
     * The ParametersHolder is unused, and a missing binding for any of the seven resolved types
     * makes get() throw, so no delegate is created.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): MessageActionsViewModelDelegate = MessageActionsViewModelDelegate(
        analyticsAdapter = _scope.get(),
        ttsManager = _scope.get(),
        dispatcherIo = Dispatchers.c(),
        predefinedActionProvider = _scope.get(),
        saveTextForShareUseCase = _scope.get(),
        prepareMessagesForShareUseCase = _scope.get(),
        checkHasSubscriptionUseCase = _scope.get(),
        checkTtsLaunchedBeforeUseCase = _scope.get(),
    )
}
