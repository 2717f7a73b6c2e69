/*
 * Binds GetCompletionFlowUseCase to one shared GetCompletionFlowUseCaseImpl and wires fourteen
 * dependencies into it. These run from storage and config through openAiClient, analytics and
 * history to the settings use cases.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetCompletionFlowUseCaseImpl
import org.koin.core.module.Module
import usecases.GetCompletionFlowUseCase

internal object GetCompletionFlowUseCaseDefinition : ModuleDefinition<GetCompletionFlowUseCase>() {
    override fun Module.create() = single<GetCompletionFlowUseCase> {
        // Because this is a singleton, the fourteen get() calls run once, and everything the
        // instance captures lives as long as the Koin context.
        GetCompletionFlowUseCaseImpl(
            keyValueStorage = get(),
            chatConfig = get(),
            openAiClient = get(),
            checkHasSubscription = get(),
            getImage = get(),
            analytics = get(),
            history = get(),
            freeMessages = get(),
            featureSwitcher = get(),
            remoteConfig = get(),
            currentTimeProvider = get(),
            chatSettings = get(),
            sendMessage = get(),
            getSettings = get(),
        )
    }
}
