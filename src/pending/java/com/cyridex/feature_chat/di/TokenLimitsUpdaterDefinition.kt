/*
 * Definition that builds a TokenLimitsUpdater from in-app config, the chat history interactor and
 * an event tracker, each taken from the scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.TokenLimitsUpdater
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object TokenLimitsUpdaterDefinition : (Scope, DefinitionParameters) -> TokenLimitsUpdater {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TokenLimitsUpdater {
        // Each lookup's type is inferred from the matching constructor parameter.
        return TokenLimitsUpdater(
            inAppConfig = scope.get(),
            chatHistoryInteractor = scope.get(),
            eventTracker = scope.get(),
        )
    }
}
