/*
 * Binds CheckSubscriptionNeededToVisualizeUseCase to one
 * CheckSubscriptionNeededToVisualizeUseCaseImpl that Koin builds once and then reuses for every
 * request.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CheckSubscriptionNeededToVisualizeUseCaseImpl
import org.koin.core.module.Module
import usecases.CheckSubscriptionNeededToVisualizeUseCase

internal object CheckSubscriptionNeededToVisualizeUseCaseDefinition : ModuleDefinition<CheckSubscriptionNeededToVisualizeUseCase>() {
    override fun Module.create() =
        single<CheckSubscriptionNeededToVisualizeUseCase> {
            // Koin fills storage, config and the subscription check by type, and a missing
            // definition for any of them fails when this singleton is first resolved.
            CheckSubscriptionNeededToVisualizeUseCaseImpl(
                keyValueStorage = get(),
                chatConfig = get(),
                checkHasSubscriptionUseCase = get(),
            )
        }
}
