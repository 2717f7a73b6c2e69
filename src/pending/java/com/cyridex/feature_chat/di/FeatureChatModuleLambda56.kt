/*
 * Builds an AnalyticsAdapter for Koin by resolving an AnalyticsManager from the given Scope.
 */
package com.cyridex.feature_chat.di

import analytics.AnalyticsAdapter
import tracking.AnalyticsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureChatModuleLambda56 : Function2<Scope, ParametersHolder, AnalyticsAdapter> {
    override fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder,
    ): AnalyticsAdapter {
        // The ParametersHolder is ignored, and get throws if no unqualified AnalyticsManager is
        // bound.
        return AnalyticsAdapter(
            manager = `$this$factory`.get<AnalyticsManager>(
                qualifier = null,
                parameters = null,
            )
        )
    }
}
