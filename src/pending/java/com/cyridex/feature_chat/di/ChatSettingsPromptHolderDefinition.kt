package com.cyridex.feature_chat.di

import app.chat2.ChatSettingsPromptHolder
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object ChatSettingsPromptHolderDefinition : (Scope, DefinitionParameters) -> ChatSettingsPromptHolder {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ChatSettingsPromptHolder {
        // The single dependency is inferred from the constructor; parametersHolder is never read.
        return ChatSettingsPromptHolder(scope.get())
    }
}
