/*
 * Binds GetProModelDailySuccessRequestsUseCase to one shared
 * GetProModelDailySuccessRequestsUseCaseImpl. Its one constructor argument is resolved by type
 * when the instance is first requested.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetProModelDailySuccessRequestsUseCaseImpl
import org.koin.core.module.Module
import usecases.GetProModelDailySuccessRequestsUseCase

internal object GetProModelDailySuccessRequestsUseCaseDefinition : ModuleDefinition<GetProModelDailySuccessRequestsUseCase>() {
    override fun Module.create() =
        single<GetProModelDailySuccessRequestsUseCase> { GetProModelDailySuccessRequestsUseCaseImpl(get()) }
}
