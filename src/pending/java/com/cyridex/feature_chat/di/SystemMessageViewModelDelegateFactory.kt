/*
 * Builds a SystemMessageViewModelDelegate as a Koin-style definition. Three collaborators are
 * resolved from the scope by type, and the dispatcher comes from Dispatchers.c().
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemMessageViewModelDelegateFactory : Function2<Scope, ParametersHolder, SystemMessageViewModelDelegate> {
    /**
     * The ParametersHolder is not read, so callers cannot pass a different dispatcher for each
     * instance.
     */
    override fun invoke(
        _scope: Scope,
        _parameterHolder: ParametersHolder,
    ): SystemMessageViewModelDelegate = SystemMessageViewModelDelegate(
        analytics = _scope.get(),
        getSystemChatMessageUseCase = _scope.get(),
        currentTimeProvider = _scope.get(),
        dispatcher = Dispatchers.c(),
    )
}
