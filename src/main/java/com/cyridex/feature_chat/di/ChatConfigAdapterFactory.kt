/*
 * Builds a ChatConfigAdapter by resolving the ConfigManager from the Koin scope on each invoke;
 * the ParametersHolder argument is never read.
 */
package com.cyridex.feature_chat.di

import com.cyridex.lib_config.ConfigManager
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import config.ChatConfigAdapter
import org.koin.core.parameter.ParametersHolder

internal object ChatConfigAdapterFactory : Function2<Scope, ParametersHolder, ChatConfigAdapter> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ChatConfigAdapter = ChatConfigAdapter(scope.get<ConfigManager>())
}
