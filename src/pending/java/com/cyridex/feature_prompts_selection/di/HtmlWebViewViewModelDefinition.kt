/*
 * Creates an HtmlWebViewViewModel for Koin from two unqualified scope lookups; the parameters
 * holder is unused.
 */
package com.cyridex.feature_prompts_selection.di

import app.common.HtmlWebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object HtmlWebViewViewModelDefinition : Function2<Scope, ParametersHolder,
    HtmlWebViewViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): HtmlWebViewViewModel {
    // Each get infers its type from the matching constructor parameter, so both types must be
    // bound without a qualifier.
    return HtmlWebViewViewModel(scope.get(qualifier = null),
        scope.get(qualifier = null))
  }
}
