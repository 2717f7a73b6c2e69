/*
 * Creates a ChatDelegate from the current-time provider and the prompt formatter, both looked up
 * on the scope by class.
 */
package com.cyridex.feature_chat.di

import app.chat2.PromptFormatter
import com.cyridex.feature_chat.presentation.chat.delegates.ChatDelegate
import ef.a_2
import org.koin.core.scope.Scope
import app.system.CurrentTimeProvider

internal object ChatDelegateDefinition : Function2<Scope, a_2, ChatDelegate> {
    /**
     * The object itself is the factory, and each call constructs a new ChatDelegate from what the
     * scope returns.
     */
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ChatDelegate = ChatDelegate(
        currentTimeProvider = scope.b(null, null, CurrentTimeProvider::class) as CurrentTimeProvider,
        promptFormatter = scope.b(null, null, PromptFormatter::class) as PromptFormatter,
    )
}
