/*
 * Definition that builds a PromptFormatter around a prompt processor resolved from the scope.
 */
package com.cyridex.feature_chat.di

import app.chat2.PromptFormatter
import org.koin.core.scope.Scope
import parameters.DefinitionParameters

internal object PromptFormatterDefinition : (Scope, DefinitionParameters) -> PromptFormatter {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PromptFormatter {
        // The named argument binds the lookup to the promptProcessor parameter.
        return PromptFormatter(
            promptProcessor = scope.get(),
        )
    }
}
