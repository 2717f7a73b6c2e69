/*
 * Creates SystemMessageViewModelDelegate from event tracking, the concrete
 * GetSystemChatMessageUseCaseImpl and the current-time provider, all resolved on the scope by
 * class.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import ef.a_2
import org.koin.core.scope.Scope
import app.system.CurrentTimeProvider

internal object SystemMessageViewModelDelegateDefinition : Function2<Scope, a_2, SystemMessageViewModelDelegate> {
    /**
     * If GetSystemChatMessageUseCaseImplDefinition builds the use case, resolving it also reaches
     * the context provider and config adapter. Any failed lookup or cast along that chain aborts
     * this delegate too.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): SystemMessageViewModelDelegate = SystemMessageViewModelDelegate(
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        getSystemChatMessageUseCase = scope.b(
            null,
            null,
            GetSystemChatMessageUseCaseImpl::class,
        ) as GetSystemChatMessageUseCaseImpl,
        currentTimeProvider = scope.b(null, null, CurrentTimeProvider::class) as CurrentTimeProvider,
    )
}
