/*
 * Koin definition that builds a ConfigAdapter from the ConfigManagerImpl found in the scope.
 */
package com.cyridex.feature_chat.di

import com.cyridex.lib_config.ConfigManagerImpl
import config.ConfigAdapter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigAdapterFactory : Function2<Scope, ParametersHolder, ConfigAdapter> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ConfigAdapter {
    // The lookup is by the concrete class, so it matches only a definition declared or also bound
    // as ConfigManagerImpl.
    return ConfigAdapter(
      configManager = scope.get<ConfigManagerImpl>()
    )
  }
}
