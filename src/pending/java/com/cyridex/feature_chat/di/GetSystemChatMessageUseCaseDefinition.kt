/*
 * Binds GetSystemChatMessageUseCase to one shared GetSystemChatMessageUseCaseImpl built from a
 * context provider and chat config.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import org.koin.core.module.Module
import usecases.GetSystemChatMessageUseCase

internal object GetSystemChatMessageUseCaseDefinition : ModuleDefinition<GetSystemChatMessageUseCase>() {
    override fun Module.create() = single<GetSystemChatMessageUseCase> {
        // Both arguments are resolved by type on first request and are then kept for the
        // singleton's lifetime.
        GetSystemChatMessageUseCaseImpl(
            contextProvider = get(),
            chatConfig = get(),
        )
    }
}
