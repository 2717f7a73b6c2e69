/*
 * Handles a prompt tap by launching onFileActionClickedTask with the view model and the prompt, in
 * the view model scope on its IO dispatcher. invoke returns without waiting for the task.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.lifecycle.viewModelScope
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.launch

internal class PromptActionListener(
    private val viewModel: ChatViewModel
) : (Prompt) -> Unit {

    override fun invoke(prompt: Prompt) {
        onPromptActionClicked(prompt)
    }

    private fun onPromptActionClicked(prompt: Prompt) {
        viewModel.viewModelScope.launch(viewModel.dispatcherIo) {
            onFileActionClickedTask(viewModel, prompt)
        }
    }
}
