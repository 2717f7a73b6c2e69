/*
 * Binds CanSendChatMessageUseCase to one shared CanSendChatMessageUseCaseImpl in a Koin module.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CanSendChatMessageUseCaseImpl
import org.koin.core.module.Module
import usecases.CanSendChatMessageUseCase

internal object CanSendChatMessageUseCaseDefinition : ModuleDefinition<CanSendChatMessageUseCase>() {
    override fun Module.create() =
        single<CanSendChatMessageUseCase> {
            // Koin resolves each get() by its parameter's type when the instance is first built,
            // so all four dependencies must be defined in a loaded module.
            CanSendChatMessageUseCaseImpl(
                chatConfig = get(),
                keyValueStorage = get(),
                checkHasSubscription = get(),
                getProModelDailySuccessRequests = get(),
            )
        }
}
