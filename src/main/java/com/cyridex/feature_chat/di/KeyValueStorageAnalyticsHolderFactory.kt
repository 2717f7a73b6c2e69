/*
 * Koin definition that builds a KeyValueStorageAnalyticsHolder from the unqualified
 * KeyValueStorage and EventTracker.
 */
package com.cyridex.feature_chat.di

import app.analytics4.EventTracker
import app.chat2.KeyValueStorageAnalyticsHolder
import storage.KeyValueStorage
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyValueStorageAnalyticsHolderFactory : Function2<Scope, ParametersHolder,
        KeyValueStorageAnalyticsHolder> {
  /**
   * The arguments are positional, storage then tracker, and they resolve left to right, so a
   * missing KeyValueStorage fails before EventTracker is requested.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): KeyValueStorageAnalyticsHolder = KeyValueStorageAnalyticsHolder(scope.get(
            qualifier = null,
            parameters = null,
            clazz = KeyValueStorage::class
        ), scope.get(qualifier = null, parameters = null, clazz = EventTracker::class))
}
