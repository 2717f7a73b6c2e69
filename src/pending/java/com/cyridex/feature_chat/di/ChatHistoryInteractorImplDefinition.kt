/*
 * Produces a ChatHistoryInteractorImpl for Koin, built from the Tokenizer that the given scope
 * resolves.
 */
package com.cyridex.feature_chat.di

import P6.Tokenizer
import com.cyridex.feature_chat.domain.usecases.impl.ChatHistoryInteractorImpl
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import r3.ChatHistoryInteractor
import zl.ParametersHolder

internal object ChatHistoryInteractorImplDefinition : Function2<Scope, ParametersHolder, ChatHistoryInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChatHistoryInteractor {
        // The delete-message, load-history and send-message definitions in this package each ask
        // the scope for a ChatHistoryInteractor, and this object can supply one.
        return ChatHistoryInteractorImpl(
            scope.get<Tokenizer>(),
        )
    }
}
