/*
 * Koin factory that assembles a FollowUpViewModelDelegate, resolving its analytics tracker,
 * follow-up use cases, key-value storage holders and time provider from the scope; the parameters
 * holder is ignored.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import app.chat2.KeyValueStorageAnalyticsHolder
import app.chat2.KeyValueStorageHolder
import app.chat2.KeyValueStorageHolderSix
import app.system.CurrentTimeProvider
import chat.history.CheckFollowUpRequiredUseCase
import chat.history.GetFollowUpQuestionUseCase
import com.cyridex.feature_chat.presentation.chat.delegates.FollowUpViewModelDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FollowUpViewModelDelegateFactory : (Scope, ParametersHolder) -> FollowUpViewModelDelegate {
    /**
     * Storage arguments are matched by type, not by name: keyValueStorageHolder takes
     * KeyValueStorageHolderSix and keyValueStorageHolderTwo takes KeyValueStorageHolder.
     * dispatcherProvider is the only argument not resolved from the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): FollowUpViewModelDelegate = FollowUpViewModelDelegate(
        analytics = scope.get<EventTracker>(),
        getFollowUpQuestionUseCase = scope.get<GetFollowUpQuestionUseCase>(),
        keyValueStorageAnalyticsHolder = scope.get<KeyValueStorageAnalyticsHolder>(),
        keyValueStorageHolder = scope.get<KeyValueStorageHolderSix>(),
        checkFollowUpRequiredUseCase = scope.get<CheckFollowUpRequiredUseCase>(),
        keyValueStorageHolderTwo = scope.get<KeyValueStorageHolder>(),
        currentTimeProvider = scope.get<CurrentTimeProvider>(),
        dispatcherProvider = Jb.F_2.b,
    )
}
