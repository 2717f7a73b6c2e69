/*
 * Binds CheckShowToastLastMsgLeftUseCase to one shared CheckShowToastLastMsgLeftUseCaseImpl, built
 * from a subscription check, chat config and key-value storage.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CheckShowToastLastMsgLeftUseCaseImpl
import org.koin.core.module.Module
import usecases.CheckShowToastLastMsgLeftUseCase

internal object CheckShowToastLastMsgLeftUseCaseDefinition : ModuleDefinition<CheckShowToastLastMsgLeftUseCase>() {
    override fun Module.create() =
        single<CheckShowToastLastMsgLeftUseCase> {
            // Named arguments tie each get() to its parameter, so reordering the constructor does
            // not break this call.
            CheckShowToastLastMsgLeftUseCaseImpl(
                checkHasSubscriptionUseCase = get(),
                chatConfig = get(),
                keyValueStorage = get(),
            )
        }
}
