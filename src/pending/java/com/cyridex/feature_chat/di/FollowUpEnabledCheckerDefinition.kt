/*
 * Definition that builds a FollowUpEnabledChecker from in-app config, key-value storage and an
 * event tracker, each taken from the scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.FollowUpEnabledChecker
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object FollowUpEnabledCheckerDefinition : (Scope, DefinitionParameters) -> FollowUpEnabledChecker {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): FollowUpEnabledChecker {
        // Arguments are named, so their order here need not match the constructor.
        return FollowUpEnabledChecker(
            inAppConfig = scope.get(),
            keyValueStorage = scope.get(),
            eventTracker = scope.get(),
        )
    }
}
