/*
 * Binds FreeMessagesUseCase to one shared FreeMessagesUseCaseImpl, whose single constructor
 * argument Koin resolves from that parameter's declared type.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.FreeMessagesUseCaseImpl
import org.koin.core.module.Module
import usecases.FreeMessagesUseCase

internal object FreeMessagesUseCaseDefinition : ModuleDefinition<FreeMessagesUseCase>() {
    override fun Module.create()  =
        single<FreeMessagesUseCase> { FreeMessagesUseCaseImpl(get()) }
}
