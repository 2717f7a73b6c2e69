/*
 * Supplies Koin with a ChatConfigUseCase implemented by ChatConfigUseCaseImpl, wrapping the
 * ChatConfigAdapter resolved from the calling Scope.
 */
package com.cyridex.feature_chat.di

import usecases.ChatConfigUseCase
import com.cyridex.feature_chat.domain.usecases.impl.ChatConfigUseCaseImpl
import config.ChatConfigAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureChatModuleLambda7 : Function2<Scope, ParametersHolder, ChatConfigUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder,
    ): ChatConfigUseCase {
        // Each call builds a new ChatConfigUseCaseImpl; how often it runs depends on how Koin
        // registered this function.
        return ChatConfigUseCaseImpl(
            chatConfig = `$this$single`.get<ChatConfigAdapter>(
                qualifier = null,
                parameters = null,
            )
        )
    }
}
