/*
 * Koin definition that wraps the unqualified KeyValueStorage in a KeyValueStorageHolderSix.
 */
package com.cyridex.feature_chat.di

import storage.KeyValueStorage
import app.chat2.KeyValueStorageHolderSix
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyValueStorageHolderSixFactory : Function2<Scope, ParametersHolder,
        KeyValueStorageHolderSix> {
  /**
   * Qualifying the KeyValueStorage definition would break this unqualified lookup, so the two must
   * change together.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): KeyValueStorageHolderSix =
    KeyValueStorageHolderSix(scope.get(
            qualifier = null,
            parameters = null,
            clazz = KeyValueStorage::class
        ))
}
