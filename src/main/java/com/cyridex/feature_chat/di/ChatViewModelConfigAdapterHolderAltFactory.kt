/*
 * Koin factory that builds a ChatViewModelConfigAdapterHolder around the ConfigAdapter resolved
 * from the scope; the parameters holder is never read.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatViewModelConfigAdapterHolder
import config.ConfigAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ChatViewModelConfigAdapterHolderAltFactory : (Scope, ParametersHolder) -> ChatViewModelConfigAdapterHolder {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ChatViewModelConfigAdapterHolder = ChatViewModelConfigAdapterHolder(scope.get<ConfigAdapter>())
}
