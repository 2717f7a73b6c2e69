/*
 * Koin definition that wraps the unqualified KeyValueStorage in a KeyValueStorageHolder.
 */
package com.cyridex.feature_chat.di

import storage.KeyValueStorage
import app.chat2.KeyValueStorageHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * KeyValueStorageHolderTwo, Six and Seven and the analytics holder use this same key, so they
 * share one storage when it is a single.
 */
object KeyValueStorageHolderFactory : Function2<Scope, ParametersHolder,
        KeyValueStorageHolder> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): KeyValueStorageHolder =
        KeyValueStorageHolder(
            scope.get(
                qualifier = null,
                parameters = null,
                clazz = KeyValueStorage::class
            )
        )
}
