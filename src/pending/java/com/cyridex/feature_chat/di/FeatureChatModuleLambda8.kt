/*
 * Builds the same result as FeatureChatModuleLambda7: a ChatConfigUseCaseImpl over the scope's
 * ChatConfigAdapter, exposed as ChatConfigUseCase.
 */
package com.cyridex.feature_chat.di

import usecases.ChatConfigUseCase
import com.cyridex.feature_chat.domain.usecases.impl.ChatConfigUseCaseImpl
import config.ChatConfigAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeatureChatModuleLambda8 : Function2<Scope, ParametersHolder, ChatConfigUseCase> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder,
    ): ChatConfigUseCase {
        // Caller parameters are not read, so arguments passed at resolution time have no effect.
        return ChatConfigUseCaseImpl(
            chatConfig = `$this$single`.get<ChatConfigAdapter>(
                qualifier = null,
                parameters = null,
            )
        )
    }
}
