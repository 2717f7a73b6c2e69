/*
 * Builds the Gpt4ViewModelDelegate that ChatViewModelDefinition requests, from event tracking, the
 * concrete subscription check, the GPT-4 last-message toast use case and a third data-repository
 * holder. If Gpt4LastMsgToastUseCaseDefinition builds the toast use case, resolving this delegate
 * also reaches config, key-value storage and a second subscription-check lookup.
 */
package com.cyridex.feature_chat.di

import Jb.F_2
import app.analytics4.EventTracker
import app.chat2.ChatDataRepositoryHolderThree
import com.cyridex.feature_chat.domain.usecases.impl.Gpt4LastMsgToastUseCase
import com.cyridex.feature_chat.presentation.chat.delegates.Gpt4ViewModelDelegate
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import ef.a_2
import org.koin.core.scope.Scope

/**
 * The dispatcher is the one argument not resolved on the scope: it is read from F_2.b, the same
 * value that ChatViewModel, ImagesViewModelDelegate and MessageActionsViewModelDelegate receive.
 */
internal object Gpt4ViewModelDelegateDefinition : Function2<Scope, a_2, Gpt4ViewModelDelegate> {
    /**
     * This takes ChatDataRepositoryHolderThree, a separate class from ChatViewModelDataRepositoryHolder, which
     * ChatViewModel takes, so both must be resolvable. CheckHasSubscriptionUseCaseImpl is
     * requested by its concrete class.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): Gpt4ViewModelDelegate = Gpt4ViewModelDelegate(
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        checkHasSubscriptionUseCase = scope.b(
            null,
            null,
            CheckHasSubscriptionUseCaseImpl::class,
        ) as CheckHasSubscriptionUseCaseImpl,
        gpt4LastMsgToastUseCase = scope.b(
            null,
            null,
            Gpt4LastMsgToastUseCase::class,
        ) as Gpt4LastMsgToastUseCase,
        chatDataRepositoryHolder = scope.b(
            null,
            null,
            ChatDataRepositoryHolderThree::class,
        ) as ChatDataRepositoryHolderThree,
        dispatcher = F_2.b,
    )
}
