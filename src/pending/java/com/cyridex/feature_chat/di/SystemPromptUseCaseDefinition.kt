/*
 * Binds SystemPromptUseCase to one shared SystemPromptUseCaseImpl, whose single constructor
 * argument Koin resolves by type on first request.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.SystemPromptUseCaseImpl
import org.koin.core.module.Module
import usecases.SystemPromptUseCase

internal object SystemPromptUseCaseDefinition : ModuleDefinition<SystemPromptUseCase>() {
    override fun Module.create() =
        single<SystemPromptUseCase> { SystemPromptUseCaseImpl(get()) }
}
