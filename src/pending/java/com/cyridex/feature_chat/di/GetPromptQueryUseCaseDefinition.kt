/*
 * Binds GetPromptQueryUseCase to one shared GetPromptQueryUseCaseImpl, built lazily from a single
 * dependency that Koin resolves by its declared type.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetPromptQueryUseCaseImpl
import org.koin.core.module.Module
import usecases.GetPromptQueryUseCase

internal object GetPromptQueryUseCaseDefinition : ModuleDefinition<GetPromptQueryUseCase>() {
    override fun Module.create() =
        single<GetPromptQueryUseCase> { GetPromptQueryUseCaseImpl(get()) }
}
