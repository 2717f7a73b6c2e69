/*
 * Supplies Koin with a LoadPromptsUseCaseImpl whose three constructor dependencies all come from
 * the scope by type, with no qualifier.
 */
package com.cyridex.feature_prompts_selection.di

import com.cyridex.feature_prompts_selection.domain.impl.LoadPromptsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object LoadPromptsUseCaseImplDefinition : Function2<Scope, ParametersHolder,
    LoadPromptsUseCaseImpl> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadPromptsUseCaseImpl {
    // If any of the three bindings is missing, scope.get throws and resolution fails before the
    // use case is built.
    return LoadPromptsUseCaseImpl(scope.get(qualifier = null),
        scope.get(qualifier = null),
        scope.get(qualifier = null))
  }
}
