/*
 * Builds a ChatCacheStorageImpl, returned as ChatCacheStorage, from the ContextProvider found in
 * the Koin scope; the passed parameters are not read.
 */
package com.cyridex.feature_chat.di

import app.system.ContextProvider
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import w3.ChatCacheStorage
import x3.ChatCacheStorageImpl
import zl.ParametersHolder

internal object ChatCacheStorageFactory : Function2<Scope, ParametersHolder, ChatCacheStorage> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChatCacheStorage = ChatCacheStorageImpl(scope.get<ContextProvider>())
}
