/*
 * Runs a chat screen that either walks the user through a prompt's questions or exchanges
 * free-form messages with a bot. Everything lives in an immutable ChatViewState changed through
 * updateState, and one-off Actions are emitted for typing, errors, navigation and dialogs. Input
 * arrives through setPrompt, onTextEntered and onSubscriptionResult. Questioning collects one
 * answer per question until the last, then turns the answers into a query and switches to free
 * chat. Each free-chat turn passes runFreeChat's subscription check, then resolveBotMessage, which
 * shows a typing placeholder and fills in either a single completion or a stream of chunks merged
 * by answerId.
 */
package com.cyridex.feature_chat.presentation

import ai.chat.gpt.bot.R
import analytics.AnalyticsAdapter
import android.app.Application
import androidx.lifecycle.viewModelScope
import chatitem.ChatItem
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.feature_subscription.domain.models.Placement
import com.cyridex.lib_base.presentation.BaseViewModel
import com.cyridex.lib_network.network.exception.NoInternetConnectionException
import com.cyridex.lib_prompts.model.Prompt
import completion.BotResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ratedialog.CheckPlatformRateDialogRequiredUseCase
import ratedialog.PlatformRateDialogResult
import usecase.CheckStreamBotAnswerRequiredUseCase
import usecase.CheckSubscriptionNeededToChatUseCase
import usecase.GetCompletionFlowUseCase
import usecase.GetCompletionUseCase
import usecase.GetPromptQueryUseCase
import usecase.IncreaseChatSessionCountUseCase

@Suppress("TooManyFunctions")
class ChatViewModel(
    internal val application: Application,
    private val analyticsAdapter: AnalyticsAdapter,
    private val getCompletionUseCase: GetCompletionUseCase,
    private val getCompletionFlowUseCase: GetCompletionFlowUseCase,
    private val checkStreamBotAnswerRequired: CheckStreamBotAnswerRequiredUseCase,
    private val checkSubscriptionNeededToChatUseCase: CheckSubscriptionNeededToChatUseCase,
    private val getPromptQueryUseCase: GetPromptQueryUseCase,
    private val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
    private val increaseChatSessionCountUseCase: IncreaseChatSessionCountUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel<ChatViewModel.ChatViewState, ChatViewModel.Action>() {

    /**
     * The getter builds a fresh default state on each read rather than holding one instance.
     */
    override val initialViewState: ChatViewState
        get() = ChatViewState()

    fun setPrompt(prompt: Prompt) {
        viewModelScope.launch {
            // A prompt already stored in state makes this call do nothing; only the questioning
            // branch below stores one.
            if (state.value.prompt != null) return@launch

            // A prompt with questions asks them one by one before any bot call. A prompt without
            // questions is sent straight to the bot as its own text, with no user bubble.
            if (prompt.questions.isNotEmpty()) {
                updateState {
                    it.copy(
                        prompt = prompt,
                        chatState = ChatState.QUESTIONING,
                    )
                }
                askUser()
            } else {
                runFreeChat(
                    prompt = prompt.text,
                    showClientMessage = false,
                )
            }
        }
    }

    override fun onScreenCreated() {
        // Runs on dispatcherIo. The session count is increased first, then the rate-dialog check
        // for CHAT_ENTER runs, and the action is sent only when needsDialog is set.
        viewModelScope.launch(dispatcherIo) {
            increaseChatSessionCountUseCase()

            val result = checkPlatformRateDialogRequiredUseCase(RateDialogPlacement.CHAT_ENTER)
            if (result.needsDialog) sendAction(Action.ShowPlatformRateDialogAction(result))
        }
    }

    fun onTextEntered(text: String) {
        viewModelScope.launch {
            // Blank input is dropped before analytics, so whitespace-only sends are neither
            // tracked nor shown.
            if (text.isBlank()) return@launch

            analyticsAdapter.track("text_send")

            when (state.value.chatState) {
                // While questioning, the text is shown as a user bubble and stored as the answer
                // to the current question. Answers line up with question indexes because each
                // answer advances the index by one.
                ChatState.QUESTIONING -> {
                    updateState {
                        it.copy(
                            items = it.items.appendUserMessage(text),
                            answers = it.answers + text,
                        )
                    }
                    // Example: with three questions, the answers at indexes 0 and 1 advance to the
                    // next question. The answer at index 2 equals lastIndex and triggers
                    // processAnswers.
                    if (state.value.isLastQuestion) {
                        processAnswers()
                    } else {
                        updateState { it.copy(currentQuestionIndex = it.currentQuestionIndex + 1) }
                        askUser()
                    }
                }

                ChatState.FREE_CHAT -> {
                    // Free chat uses runFreeChat's default, so the user's text is shown as a
                    // bubble before the bot is asked.
                    runFreeChat(text)
                }
            }
        }
    }

    private fun askUser() {
        // The typing action always goes out first. The question text is appended only if the
        // current index is within the prompt's questions.
        sendAction(Action.ShowTypingAction)

        state.value.prompt?.questions
            ?.getOrNull(state.value.currentQuestionIndex)
            ?.let { question ->
                updateState { it.copy(items = appendBotMessage(it.items, question)) }
            }
    }

    @Suppress("ReturnCount")
    private suspend fun processAnswers() {
        val prompt = state.value.prompt ?: return
        // The answers are captured here because the state update below clears them.
        val promptQuery = state.value.answers

        // After the switch to FREE_CHAT, later input goes to the bot. The prompt stays stored, so
        // setPrompt keeps ignoring new prompts.
        updateState {
            it.copy(
                chatState = ChatState.FREE_CHAT,
                answers = emptyList(),
            )
        }

        // The answers are spread as varargs in question order. A null query shows a generic error,
        // and nothing is sent to the bot.
        getPromptQueryUseCase(prompt, *promptQuery.toTypedArray())
            ?.let { query ->
                runFreeChat(query, showClientMessage = false)
            }
            ?: sendAction(Action.ShowErrorAction(R.string.common_error))
    }

    // region Bot response handling

    private suspend fun resolveBotMessage(text: String) {
        // The use case decides on each request whether the answer is streamed or fetched as one
        // completion.
        if (checkStreamBotAnswerRequired()) {
            resolveStreamBotMessage(text)
        } else {
            resolveSingleBotMessage(text)
        }
    }

    private suspend fun resolveSingleBotMessage(text: String) {
        // A typing placeholder with an empty answerId is shown while waiting, and each outcome
        // below removes it.
        updateState {
            it.copy(
                items = it.items.appendGreeting()
            )
        }

        // History is cleared on the request only while keepHistory is false, which holds until a
        // completion has been stored in this state.
        getCompletionUseCase(text, clearHistory = !state.value.keepHistory)
            .onSuccess { result ->
                if (result == null) {
                    // A null result only removes the placeholder and returns from this function,
                    // because onSuccess is inline; keepHistory stays unchanged.
                    updateState { it.copy(items = it.items.withoutTypingIndicators()) }
                    return
                }
                // The placeholder is replaced by the answer as one message. A text that is empty
                // after trimming adds nothing, yet keepHistory still becomes true.
                updateState {
                    it.copy(
                        items = appendStreamChunk(it.items.withoutTypingIndicators(), result),
                        keepHistory = true,
                    )
                }
            }
            .onFailure { exception ->
                updateState {
                    it.copy(
                        items = it.items.withoutTypingIndicators()
                    )
                }

                // A no-internet failure gets its own message, and every other exception falls back
                // to the generic error.
                sendAction(
                    Action.ShowErrorAction(
                        messageRes = when (exception) {
                            is NoInternetConnectionException -> R.string.common_error_internet_connection
                            else -> R.string.common_error
                        }
                    )
                )
            }
    }

    private suspend fun resolveStreamBotMessage(text: String) {
        updateState {
            it.copy(
                items = it.items.appendGreeting()
            )
        }

        // The catch sits before flowOn, so it and the use case run on dispatcherIo, while onStart
        // and collect run in the calling coroutine's context. A caught error becomes an error
        // action and ends the flow normally.
        getCompletionFlowUseCase(text, clearHistory = !state.value.keepHistory)
            .catch { exception ->
                sendAction(
                    Action.ShowErrorAction(
                        messageRes = when (exception) {
                            is NoInternetConnectionException -> R.string.common_error_internet_connection
                            else -> R.string.common_error
                        }
                    )
                )
            }
            .flowOn(dispatcherIo)
            .onStart {
                // onStart runs before the first chunk. The placeholder therefore disappears as
                // soon as collection starts, and keepHistory is set even if the stream later
                // fails.
                updateState {
                    it.copy(
                        items = it.items.withoutTypingIndicators(),
                        keepHistory = true,
                    )
                }
            }
            .collect { result ->
                updateState { state ->
                    val items = state.items
                    // Chunks of one answer share an answerId. The first chunk creates a message,
                    // and later chunks extend its text.
                    val existingMessage = items.filterIsInstance<ChatItem.Message>()
                        .find { it.answerId == result.answerId }

                    if (existingMessage != null) {
                        val messageNew = existingMessage.copy(
                            text = existingMessage.text + result.text,
                            isTyping = !result.isFinal,
                        )
                        // The list minus drops the first equal item, and the merged message is
                        // added at the end. Example: chunks "Hel" then "lo" with the same answerId
                        // yield one message "Hello", which stays typing until a chunk with isFinal
                        // arrives.
                        state.copy(items = items - existingMessage + messageNew)
                    } else {
                        // A new answerId starts a new message, unless its chunk is empty after
                        // trimming leading whitespace.
                        state.copy(items = appendStreamChunk(items, result))
                    }
                }
            }
    }

    /**
     * Internal so ChatViewModelGreet can reuse it. The id equals the list size before adding
     * (lastIndex + 1), so an empty list gives id 0 and three items give id 3.
     */
    internal fun appendBotMessage(list: List<ChatItem>, text: String) = list + ChatItem.Message(
        id = list.lastIndex + 1L,
        text = text,
        isComplete = false,
    )

    /**
     * Leading whitespace is trimmed, and an empty chunk leaves the list unchanged. The message is
     * marked typing until its result is final.
     */
    private fun appendStreamChunk(
        list: List<ChatItem>,
        result: BotResponse,
    ): List<ChatItem> = result.text.trimStart().takeIf { it.isNotEmpty() }
        ?.let { text ->
            list + ChatItem.Message(
                id = list.lastIndex + 1L,
                text = text,
                answerId = result.answerId,
                isTyping = !result.isFinal,
                isComplete = true,
            )
        }
        ?: list

    // Placeholder message shown while the bot answer is pending
    private fun List<ChatItem>.appendGreeting() = this + ChatItem.Message(
        id = lastIndex + 1L,
        answerId = "",
        isTyping = true,
    )

    /**
     * Uses the same size-based id as bot messages.
     */
    private fun List<ChatItem>.appendUserMessage(text: String) = this + ChatItem.UserMessage(
        text = text,
        id = lastIndex + 1L,
    )

    /**
     * Removes every bot Message still marked typing, including the placeholder and any streamed
     * message whose final chunk has not arrived; all other items stay.
     */
    private fun List<ChatItem>.withoutTypingIndicators() = filter { it !is ChatItem.Message || !it.isTyping }

    private suspend fun runFreeChat(
        prompt: String,
        showClientMessage: Boolean = true,
    ) {
        // Stored before the subscription check so onSubscriptionResult can resend this text after
        // a purchase.
        updateState { it.copy(lastUserInput = prompt) }

        // The result has three outcomes. True opens the subscription screen without showing the
        // text, false chats, and null shows a generic error.
        when (checkSubscriptionNeededToChatUseCase()) {
            true -> sendAction(Action.NavigateToSubscriptionAction())
            false -> {
                if (showClientMessage) {
                    updateState { it.copy(items = it.items.appendUserMessage(prompt)) }
                }
                sendAction(Action.ShowTypingAction)
                resolveBotMessage(prompt)
            }
            null -> {
                sendAction(Action.ShowErrorAction(R.string.common_error))
            }
        }
    }

    // endregion

    data class ChatViewState(
        val items: List<ChatItem> = emptyList(),
        val chatState: ChatState = ChatState.FREE_CHAT,
        val prompt: Prompt? = null,
        val currentQuestionIndex: Int = 0,
        val answers: List<String> = emptyList(),
        val lastUserInput: String = "",
        val keepHistory: Boolean = false,
        val startWithGreet: Boolean = false,
    ) : BaseViewModel.State {
        /**
         * Evaluated when each state instance is built, so every copy recomputes it. With no prompt
         * the comparison is against 0, so index 0 counts as last.
         */
        val isLastQuestion = currentQuestionIndex == (prompt?.questions?.lastIndex ?: 0)
    }

    enum class ChatState {
        QUESTIONING,
        FREE_CHAT,
    }

    sealed class Action : BaseViewModel.Action {
        object ShowTypingAction : Action()

        /**
         * runFreeChat sends this action with its default values.
         */
        data class NavigateToSubscriptionAction(
            val placement: Placement = Placement.IN_APP,
            val chatOnResult: Boolean = true,
        ) : Action()

        data class ShowErrorAction(val messageRes: Int) : Action()

        data class ShareAction(val text: String) : Action()

        data class CopyAction(val text: String) : Action()

        data class ShowPlatformRateDialogAction(val result: PlatformRateDialogResult) : Action()
    }

    fun greet() {
        // Applies ChatViewModelGreet as the state reducer, passing this model for string resources
        // and appendBotMessage.
        updateState(ChatViewModelGreet(this))
    }

    fun clearState() {
        // Resets to a default state, dropping items, prompt, answers, lastUserInput and
        // keepHistory.
        updateState(ChatViewModelClearState)
    }

    fun onSubscriptionResult(
        purchased: Boolean,
        chatOnResult: Boolean,
    ) {
        viewModelScope.launch {
            // Only a purchase with chatOnResult set replays the stored lastUserInput: a typing
            // action, a user bubble, then the bot request, without repeating the subscription
            // check.
            if (purchased && chatOnResult) {
                sendAction(Action.ShowTypingAction)

                val text = state.value.lastUserInput
                updateState { it.copy(items = it.items.appendUserMessage(text)) }

                resolveBotMessage(text)
            }
        }
    }
}
