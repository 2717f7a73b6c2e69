/*
 * Creates PreferencesUseCaseImpl from a single scope dependency whose type Kotlin infers from the
 * constructor, returning it as PreferencesUseCase without reading the parameters.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.PreferencesUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.PreferencesUseCase
import zl.ParametersHolder

internal object PreferencesUseCaseFactory : Function2<Scope, ParametersHolder, PreferencesUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PreferencesUseCase = PreferencesUseCaseImpl(scope.get())
}
