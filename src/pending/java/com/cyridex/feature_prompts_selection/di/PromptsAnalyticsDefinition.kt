/*
 * Builds PromptsAnalytics from one dependency resolved in the calling scope; runtime parameters
 * are ignored.
 */
package com.cyridex.feature_prompts_selection.di

import app.prompts.analytics.PromptsAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Definition used by the module */
internal object PromptsAnalyticsDefinition : Function2<Scope, ParametersHolder, PromptsAnalytics> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PromptsAnalytics {
    // Every invoke constructs a new instance; any reuse depends on how the module registers this
    // definition.
    return PromptsAnalytics(scope.get(qualifier = null))
  }
}
