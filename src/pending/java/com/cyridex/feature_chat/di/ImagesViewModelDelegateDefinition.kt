/*
 * Builds ImagesViewModelDelegate from event tracking, GetImageUseCase, a data-repository holder, a
 * key-value storage holder, an image-generated flag holder and the current-time provider. The
 * dispatcher is read from F_2.b instead of the scope.
 */
package com.cyridex.feature_chat.di

import Jb.F_2
import app.analytics4.EventTracker
import app.chat2.ChatDataRepositoryHolder
import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import ef.a_2
import images.GetImageUseCase
import images.ImageGeneratedFlagHolder
import org.koin.core.scope.Scope
import app.system.CurrentTimeProvider
import app.storage.KeyValueStorageHolder

internal object ImagesViewModelDelegateDefinition : Function2<Scope, a_2, ImagesViewModelDelegate> {
    /**
     * ChatDataRepositoryHolder and KeyValueStorageHolder here are the plain classes, not the
     * ChatViewModel-specific or numbered variants, so each lookup needs its own registration. A
     * failed lookup or cast stops construction before the delegate exists.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ImagesViewModelDelegate = ImagesViewModelDelegate(
        eventTracker = scope.b(null, null, EventTracker::class) as EventTracker,
        getImageUseCase = scope.b(null, null, GetImageUseCase::class) as GetImageUseCase,
        chatDataRepositoryHolder = scope.b(
            null,
            null,
            ChatDataRepositoryHolder::class,
        ) as ChatDataRepositoryHolder,
        keyValueStorageHolder = scope.b(
            null,
            null,
            KeyValueStorageHolder::class,
        ) as KeyValueStorageHolder,
        imageGeneratedFlagHolder = scope.b(
            null,
            null,
            ImageGeneratedFlagHolder::class,
        ) as ImageGeneratedFlagHolder,
        dispatcher = F_2.b,
        currentTimeProvider = scope.b(null, null, CurrentTimeProvider::class) as CurrentTimeProvider,
    )
}
