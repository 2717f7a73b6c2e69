/*
 * Keeps the prompt that an assistant chat talks as in the chat's shared view state. setAssistant
 * writes it there through the delegate's updateState.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_prompts.model.AssistantPrompt
import kotlinx.coroutines.CoroutineDispatcher

/** The assistant that an assistant chat talks as. */
class AssistantController(val dispatcher: CoroutineDispatcher) : BaseViewModelDelegate<ChatViewState, ChatAction>() {
    fun setAssistant(prompt: AssistantPrompt) {
        updateState { it.copy(assistantPrompt = prompt) }
    }

    /**
     * start and stop are empty, so the order in which they are called has no effect here.
     */
    fun start() {}

    fun stop() {}
}
