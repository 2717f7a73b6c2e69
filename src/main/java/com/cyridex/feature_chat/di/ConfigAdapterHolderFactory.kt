/*
 * Koin definition that wraps the unqualified ConfigAdapter in a ConfigAdapterHolder, and ignores
 * the injection parameters.
 */
package com.cyridex.feature_chat.di

import app.chat2.ConfigAdapterHolder
import config.ConfigAdapter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigAdapterHolderFactory : Function2<Scope, ParametersHolder, ConfigAdapterHolder> {
  /**
   * Uses the same ConfigAdapter key as ChatConfigHolderFactory, so both holders share one adapter
   * when it is registered as a single.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ConfigAdapterHolder = ConfigAdapterHolder(scope.get(
            qualifier = null,
            parameters = null,
            clazz = ConfigAdapter::class
        ))
}
