/*
 * Koin definition that wraps the unqualified KeyValueStorage in a KeyValueStorageHolderTwo.
 */
package com.cyridex.feature_chat.di

import storage.KeyValueStorage
import app.chat2.KeyValueStorageHolderTwo
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object KeyValueStorageHolderTwoFactory : Function2<Scope, ParametersHolder,
        KeyValueStorageHolderTwo> {
	/**
	 * Each call does a fresh scope lookup, and whether the holder is reused depends on how this
	 * definition is registered.
	 */
	override fun invoke(
		scope: Scope,
		parameters: ParametersHolder,
	): KeyValueStorageHolderTwo =
		KeyValueStorageHolderTwo(
			scope.get(
				qualifier = null,
				parameters = null,
				clazz = KeyValueStorage::class
			)
		)
}
