/*
 * Koin definition that builds an EventTracker over the unqualified AnalyticsManager.
 */
package com.cyridex.feature_chat.di

import analytics.AnalyticsManager
import app.analytics4.EventTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventTrackerFactory : Function2<Scope, ParametersHolder, EventTracker> {
  /**
   * KeyValueStorageAnalyticsHolderFactory and FollowUpQuestionUseCaseFactory resolve EventTracker
   * by this same unqualified key.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): EventTracker = EventTracker(
		analyticsManager = scope.get(
			qualifier = null,
			parameters = null,
			clazz = AnalyticsManager::class
		)
  )
}
