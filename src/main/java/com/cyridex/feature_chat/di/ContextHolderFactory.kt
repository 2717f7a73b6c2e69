/*
 * Koin definition that builds a ContextHolder from the scope's ContextProvider.
 */
package com.cyridex.feature_chat.di

import app.context.ContextHolder
import app.system.ContextProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHolderFactory : Function2<Scope, ParametersHolder, ContextHolder> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ContextHolder {
    // Koin throws here if no ContextProvider can be resolved, so a holder is never built without
    // one.
    return ContextHolder(
      contextProvider = scope.get<ContextProvider>()
    )
  }
}
