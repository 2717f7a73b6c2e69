/*
 * Creates GetSystemChatMessageUseCaseImpl from a context provider and the config adapter, both
 * resolved on the scope by class and cast to it.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import config.ConfigAdapter
import ef.a_2
import org.koin.core.scope.Scope
import app.system.ContextProvider

internal object GetSystemChatMessageUseCaseImplDefinition : Function2<Scope, a_2, GetSystemChatMessageUseCaseImpl> {
    /**
     * SystemMessageViewModelDelegateDefinition asks the scope for this concrete class, so its
     * registration must answer to GetSystemChatMessageUseCaseImpl.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): GetSystemChatMessageUseCaseImpl = GetSystemChatMessageUseCaseImpl(
        contextProvider = scope.b(null, null, ContextProvider::class) as ContextProvider,
        config = scope.b(null, null, ConfigAdapter::class) as ConfigAdapter,
    )
}
