package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_prompts.model.AssistantPrompt

/**
 * Handler for assistant prompt actions.
 */
class AssistantPromptHandler(
    val featureFlags: EventLogger3,
    val promptRepository: BaseDependencyThree,
    val messageSaver: SelectedPromptStore,
    val scope: CoroutineDispatcher,
) : CallbackHolder() {

    /**
     * Returns without saving or dispatching when there is no ChatViewState. Otherwise the prompt
     * is saved for that chat before the action is dispatched, and the subscription flag is read
     * between the two steps.
     */
    suspend fun handlePrompt(
        prompt: AssistantPrompt,
    ) {
        // Get the current chat ID from the view state
        val viewState = getPrimary() as ChatViewModel.ChatViewState? ?: return
        val chatId = viewState.chatId

        // Save selected prompt to repository
        messageSaver.saveSelectedPrompt(chatId, prompt.id)

        // Get subscription availability before dispatching
        val hasBackendSubscriptions = featureFlags.hasBackendSubscriptions()

        // Dispatch action with backend subscription flag computed upfront
        dispatch(
            PromptSelectedAction(
                prompt = prompt,
                isAvailableViaBackend = hasBackendSubscriptions
            )
        )
    }
}
