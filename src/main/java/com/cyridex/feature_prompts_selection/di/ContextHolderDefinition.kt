/*
 * Builds a ContextHolder for Koin by fetching its single constructor argument from the resolving
 * scope, and ignores any parameters passed at injection time.
 */
package com.cyridex.feature_prompts_selection.di

import contextprovider.ContextHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object ContextHolderDefinition : Function2<Scope, ParametersHolder, ContextHolder> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ContextHolder {
    return ContextHolder(scope.get(qualifier = null))
  }
}
