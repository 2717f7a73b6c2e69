/*
 * Binds CheckTtsLaunchedBeforeUseCase to a SettingsUseCaseImpl built on the scope's
 * TtsPreferencesDataSource; the factory name mentions settings, but the type it produces is the
 * TTS-launch check.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.SettingsUseCaseImpl
import kotlin.jvm.functions.Function2
import n7.TtsPreferencesDataSource
import org.koin.core.scope.Scope
import r3.CheckTtsLaunchedBeforeUseCase
import zl.ParametersHolder

internal object SettingsUseCaseFactory : Function2<Scope, ParametersHolder, CheckTtsLaunchedBeforeUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CheckTtsLaunchedBeforeUseCase = SettingsUseCaseImpl(scope.get<TtsPreferencesDataSource>())
}
