/*
 * Builds ConfigUseCaseImpl from one scope lookup whose type Kotlin infers from the constructor's
 * parameter; Koin's get throws if that type has no definition.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.ConfigUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ConfigUseCase
import zl.ParametersHolder

internal object ConfigUseCaseFactory : Function2<Scope, ParametersHolder, ConfigUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ConfigUseCase = ConfigUseCaseImpl(scope.get())
}
