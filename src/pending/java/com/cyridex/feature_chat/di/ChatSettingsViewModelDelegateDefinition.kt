/*
 * Assembles the ChatSettingsViewModelDelegate from five scope lookups: event tracking, its own
 * data-repository holder, the settings prompt holder, a config holder and the current-time
 * provider. The object is a plain two-argument function, so anything that accepts a (Scope, a_2)
 * -> ChatSettingsViewModelDelegate can run it.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import app.chat2.ChatSettingsDataRepositoryHolder
import app.chat2.ChatSettingsPromptHolder
import app.chat2.ConfigHolder
import com.cyridex.feature_chat.presentation.chat.delegates.ChatSettingsViewModelDelegate
import ef.a_2
import org.koin.core.scope.Scope
import app.system.CurrentTimeProvider

/**
 * Lookups run in argument order, so if one class cannot be resolved or casts wrongly, construction
 * stops there and no delegate is returned.
 */
internal object ChatSettingsViewModelDelegateDefinition : Function2<Scope, a_2, ChatSettingsViewModelDelegate> {
    /**
     * ChatSettingsDataRepositoryHolder and ConfigHolder are distinct classes from the holders
     * ChatViewModel receives, so each must be resolvable separately. This delegate is given no
     * dispatcher.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ChatSettingsViewModelDelegate = ChatSettingsViewModelDelegate(
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        chatDataRepositoryHolder = scope.b(
            null,
            null,
            ChatSettingsDataRepositoryHolder::class,
        ) as ChatSettingsDataRepositoryHolder,
        chatSettingsPromptHolder = scope.b(
            null,
            null,
            ChatSettingsPromptHolder::class,
        ) as ChatSettingsPromptHolder,
        configHolder = scope.b(null, null, ConfigHolder::class) as ConfigHolder,
        currentTimeProvider = scope.b(null, null, CurrentTimeProvider::class) as CurrentTimeProvider,
    )
}
