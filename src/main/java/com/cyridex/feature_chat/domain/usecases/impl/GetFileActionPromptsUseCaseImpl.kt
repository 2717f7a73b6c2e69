/*
 * Returns the provider's file action prompts when the chat config enables file actions, and an
 * empty list otherwise.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_prompts.model.Prompt
import config.ChatConfigAdapter
import fileprompts.FileActionPromptsProvider
import usecases.GetFileActionPromptsUseCase

internal class GetFileActionPromptsUseCaseImpl(
    private val chatConfigAdapter: ChatConfigAdapter,
    private val fileActionPromptsProvider: FileActionPromptsProvider,
) : GetFileActionPromptsUseCase {

    override suspend fun invoke(): List<Prompt> {
        // When file actions are disabled, takeIf yields null, so the provider is never called and
        // orEmpty supplies the empty list.
        return takeIf { chatConfigAdapter.isFileActionsEnabled() }
            ?.let { fileActionPromptsProvider.getFileActionPrompts() }
            .orEmpty()
    }
}
