/*
 * Supplies a PrepareMessagesForShareUseCase that needs no dependencies, so both the scope and the
 * parameters are ignored.
 */
package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.NoArgUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.PrepareMessagesForShareUseCase
import zl.ParametersHolder

internal object PrepareMessagesForShareUseCaseFactory : Function2<Scope, ParametersHolder, PrepareMessagesForShareUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PrepareMessagesForShareUseCase {
        // A fresh NoArgUseCaseImpl is built on every invoke.
        return NoArgUseCaseImpl()
    }
}
