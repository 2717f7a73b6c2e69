/*
 * Koin definition that wraps the unqualified KeyValueStorage in a KeyValueStorageHolderSeven.
 */
package com.cyridex.feature_chat.di

import storage.KeyValueStorage
import app.chat2.KeyValueStorageHolderSeven
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyValueStorageHolderSevenFactory : Function2<Scope, ParametersHolder,
        KeyValueStorageHolderSeven> {
  /**
   * The ParametersHolder is never read, so values passed with parametersOf at the injection site
   * have no effect on the result.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): KeyValueStorageHolderSeven =
    KeyValueStorageHolderSeven(scope.get(
            qualifier = null,
            parameters = null,
            clazz = KeyValueStorage::class
        ))
}
