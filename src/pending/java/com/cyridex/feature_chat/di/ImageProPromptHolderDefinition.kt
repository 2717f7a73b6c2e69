/*
 * Wraps the prompts provider resolved from the scope in an ImageProPromptHolder, which
 * ChatViewModelDefinition then requests by that class.
 */
package com.cyridex.feature_chat.di

import app.chat2.ImageProPromptHolder
import ef.a_2
import org.koin.core.scope.Scope
import prompts.PromptsProvider

internal object ImageProPromptHolderDefinition : Function2<Scope, a_2, ImageProPromptHolder> {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): ImageProPromptHolder = ImageProPromptHolder(
        prompts = scope.b(null, null, PromptsProvider::class) as PromptsProvider,
    )
}
