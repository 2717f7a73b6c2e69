package com.cyridex.feature_chat.di

import Jb.F_2
import app.analytics4.EventTracker
import com.cyridex.feature_chat.domain.usecases.impl.SaveTextForShareUseCaseImpl
import com.cyridex.feature_chat.presentation.chat.delegates.MessageActionsViewModelDelegate
import com.cyridex.lib_tts.tts.TtsManagerImpl
import ef.a_2
import chat.history.PrepareMessagesForShareUseCase
import org.koin.core.scope.Scope
import app.prompts2.PredefinedActionProvider

/**
 * Builds a MessageActionsViewModelDelegate, a new instance per call.
 */
internal object MessageActionsViewModelDelegateDefinition : Function2<Scope, a_2, MessageActionsViewModelDelegate> {
    /**
     * TtsManagerImpl and SaveTextForShareUseCaseImpl are requested by their concrete classes, so
     * those exact types must be resolvable or the cast fails. The dispatcher is read from F_2.b.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): MessageActionsViewModelDelegate = MessageActionsViewModelDelegate(
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        ttsManager = scope.b(null, null, TtsManagerImpl::class) as TtsManagerImpl,
        dispatcher = F_2.b,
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
    )
}
