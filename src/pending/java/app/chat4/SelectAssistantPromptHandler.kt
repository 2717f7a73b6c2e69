/*
 * Applies a chosen assistant prompt to the current chat. The prompt's id is saved for the chat and
 * the subscription status is fetched, then both the prompt and the status go into chat state in a
 * single update.
 */
package app.chat4

import app.chat2.SaveAssistantIdUseCase
import app.chat3.ChatViewState
import assistant.limits.FreeAssistantsLimitTracker
import app.subscription.SubscriptionChecker
import app.mvi.base.ViewModelDelegate
import com.cyridex.lib_prompts.model.AssistantPrompt
import kotlinx.coroutines.CoroutineDispatcher

class SelectAssistantPromptHandler(
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val freeAssistantMessagesInteractor: FreeAssistantsLimitTracker,
    private val saveAssistantIdUseCase: SaveAssistantIdUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : ViewModelDelegate() {

    suspend fun selectPrompt(prompt: AssistantPrompt) = state<ChatViewState> { currentState ->
        saveAssistantIdUseCase.saveAssistantId(currentState.chatId, prompt.id)
        val hasSubscription = checkHasSubscriptionUseCase.hasSubscription()
        updateState {
            copy(
                prompt = prompt,
                hasSubscription = hasSubscription,
            )
        }
    }
}
