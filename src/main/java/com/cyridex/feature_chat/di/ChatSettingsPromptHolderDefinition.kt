/*
 * Koin factory that builds a ChatSettingsPromptHolder from one dependency resolved in the calling
 * scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.ChatSettingsPromptHolder
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ChatSettingsPromptHolderDefinition : (Scope, ParametersHolder) -> ChatSettingsPromptHolder {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChatSettingsPromptHolder {
        // The requested type comes from the constructor signature, not from this call.
        return ChatSettingsPromptHolder(scope.get())
    }
}
