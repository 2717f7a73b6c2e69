/*
 * Assembles a PromptsViewModel from five scope-resolved dependencies plus one fixed value that
 * does not come from Koin.
 */
package com.cyridex.feature_prompts_selection.di

import Jb.F_2
import com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object PromptsViewModelDefinition : Function2<Scope, ParametersHolder, PromptsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromptsViewModel {
    // The first five arguments are unqualified lookups typed by their constructor slots; F_2.b is
    // passed as is, so the module cannot replace it.
    return PromptsViewModel(scope.get(qualifier = null),
        scope.get(qualifier = null),
        scope.get(qualifier = null),
        scope.get(qualifier = null),
        scope.get(qualifier = null), F_2.b)
  }
}
