/*
 * Constructs a PromptsRepository for Koin from two dependencies looked up by type in the given
 * scope.
 */
package com.cyridex.feature_prompts_selection.di

import app.common.PromptsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object PromptsRepositoryDefinition : Function2<Scope, ParametersHolder,
    PromptsRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromptsRepository {
    // Argument order matters because each scope.get takes its type from the constructor parameter
    // in that position.
    return PromptsRepository(scope.get(qualifier = null),
        scope.get(qualifier = null))
  }
}
