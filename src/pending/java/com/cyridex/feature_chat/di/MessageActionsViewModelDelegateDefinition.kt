/*
 * Builds MessageActionsViewModelDelegate from analytics, the concrete text-to-speech manager, a
 * predefined-action provider, two share-related use cases, a subscription check and a check for an
 * earlier TTS launch. It passes F_2.b as the IO dispatcher.
 */
package com.cyridex.feature_chat.di

import Jb.F_2
import p3.AnalyticsAdapter
import com.cyridex.feature_chat.domain.usecases.impl.SaveTextForShareUseCaseImpl
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.lib_tts.tts.TtsManagerImpl
import ef.a_2
import chat.history.PrepareMessagesForShareUseCase
import org.koin.core.scope.Scope
import app.prompts2.PredefinedActionProvider
import r3.CheckTtsLaunchedBeforeUseCase
import T3.CheckHasSubscriptionUseCase

internal object MessageActionsViewModelDelegateDefinition : Function2<Scope, a_2, MessageActionsViewModelDelegate> {
    /**
     * Unlike Gpt4ViewModelDelegateDefinition, this asks for T3.CheckHasSubscriptionUseCase rather
     * than CheckHasSubscriptionUseCaseImpl, and for AnalyticsAdapter rather than EventTracker, so
     * those classes need registrations of their own. TtsManagerImpl and
     * SaveTextForShareUseCaseImpl are requested by their concrete classes, so the scope must
     * answer to exactly those classes.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): MessageActionsViewModelDelegate = MessageActionsViewModelDelegate(
        analyticsAdapter = scope.b(null, null, AnalyticsAdapter::class) as AnalyticsAdapter,
        ttsManager = scope.b(null, null, TtsManagerImpl::class) as TtsManagerImpl,
        dispatcherIo = F_2.b,
        predefinedActionProvider = scope.b(
            null,
            null,
            PredefinedActionProvider::class,
        ) as PredefinedActionProvider,
        saveTextForShareUseCase = scope.b(
            null,
            null,
            SaveTextForShareUseCaseImpl::class,
        ) as SaveTextForShareUseCaseImpl,
        prepareMessagesForShareUseCase = scope.b(
            null,
            null,
            PrepareMessagesForShareUseCase::class,
        ) as PrepareMessagesForShareUseCase,
        checkHasSubscriptionUseCase = scope.b(
            null,
            null,
            CheckHasSubscriptionUseCase::class,
        ) as CheckHasSubscriptionUseCase,
        checkTtsLaunchedBeforeUseCase = scope.b(
            null,
            null,
            CheckTtsLaunchedBeforeUseCase::class,
        ) as CheckTtsLaunchedBeforeUseCase,
    )
}
