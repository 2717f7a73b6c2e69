/*
 * Manages the follow-up questions shown after a bot answer in the chat state. After history loads,
 * getFollowUp yields zero or one FollowUpItem. When a new answer resolves, onBotAnswerResolved
 * either calls the caller's callback at once or starts loadFollowUpQuestions. That function
 * collects a question flow on the IO dispatcher and adds each question to the chat items. All
 * state changes go through updateState on the shared ChatState, and the running load is kept in
 * followUpJob so it can be cancelled.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import app.system.CurrentTimeProvider
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.FollowUpItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_utils.coroutines.cancelJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import p3.AnalyticsAdapter
import r3.ChatConfigUseCaseContract
import r3.ChatFollowUpRepository
import r3.ChatMessageSender
import r3.ChatSettingsUseCaseContract
import r3.FollowUpSuggestionsUseCase
import r3.LoadHistoryResult

class FollowUpViewModelDelegate(
    private val analyticsAdapter: AnalyticsAdapter,
    private val getFollowUpQuestionUseCase: ChatMessageSender,
    private val saveFollowUpToggledUseCase: ChatFollowUpRepository,
    private val saveFollowUpChatButtonsConsumedUseCase: FollowUpSuggestionsUseCase,
    private val checkFollowUpRequiredUseCase: ChatConfigUseCaseContract,
    private val checkFollowUpChatButtonsConsumedUseCase: ChatSettingsUseCaseContract,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModelDelegate<ChatState, ChatAction>() {

    /**
     * Set by loadFollowUpQuestions; stays null when viewModelScope is null, so cancelFollowUpJob
     * then does nothing.
     */
    private var followUpJob: Job? = null

    fun cancelFollowUpJob() {
        followUpJob?.cancelJob()
    }

    /**
     * The item is always built and check() always runs, but the item is kept only when hasFollowUp
     * passes, giving a list of zero or one. Example: the last message is a BotAnswer that the
     * config check accepts, with questions ["a","b"], which gives one item holding both.
     */
    suspend fun getFollowUp(result: LoadHistoryResult): List<FollowUpItem> {
        val timestamp = currentTimeProvider.currentTime()
        return FollowUpItem(
            timestamp = timestamp,
            questions = result.followUpQuestions,
            showChatButtons = !checkFollowUpChatButtonsConsumedUseCase.check(),
        ).takeIf {
            hasFollowUp(result)
        }?.let(::listOf).orEmpty()
    }

    private suspend fun hasFollowUp(result: LoadHistoryResult): Boolean {
        // An empty history, or a last message that is not a BotAnswer, means no follow-up.
        val lastMessage = result.messages.lastOrNull() as? Message.BotAnswer ?: return false
        return checkFollowUpRequiredUseCase.check(lastMessage) &&
                result.followUpQuestions.isNotEmpty()
    }

    /**
     * The question argument carries the answer id that onBotAnswerResolved passes, and it is
     * matched against BotAnswerItem ids.
     */
    private fun loadFollowUpQuestions(
        question: String,
        followUpLoadedCallback: () -> Unit,
    ) {
        followUpJob = viewModelScope?.launch(dispatcherIo) {
            // Each early return here ends the job without setting the loading flag or calling the
            // callback.
            val stateChatItems = viewState?.chatItems ?: return@launch
            val botAnswer = stateChatItems
                .filterIsInstance<ChatMessageItem.BotAnswerItem>()
                .find { it.answer.id == question }
                ?.answer ?: return@launch
            // This is read once, before collecting, and is used only when a new FollowUpItem has
            // to be created.
            val showButtons = !checkFollowUpChatButtonsConsumedUseCase.check()
            val chatType = viewState?.chatType ?: return@launch

            getFollowUpQuestionUseCase
                .getFollowUpQuestions(botAnswer, chatType)
                .onStart {
                    updateState { it.copy(isFollowUpLoading = true) }
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        updateState { it.copy(isFollowUpLoading = false) }
                        followUpLoadedCallback()
                    }
                }
                .catch {
                    updateState { it.copy(isFollowUpLoading = false) }
                    followUpLoadedCallback()
                }
                .collect { question ->
                    updateState { state ->
                        val followUpItem =
                            state.chatItems.filterIsInstance<FollowUpItem>().firstOrNull()
                        // Each emitted question is added to the first FollowUpItem in the list,
                        // whichever answer it follows. Example: the item is at 4 with ["a"] and
                        // "b" arrives. The copy is inserted at 5, index 4 is removed, and the copy
                        // ends up at 4 with ["a","b"].
                        if (followUpItem != null) {
                            // Replace the existing follow-up item at its position
                            val mutableList = state.chatItems.toMutableList()
                            val index = mutableList.indexOf(followUpItem)
                            if (index != -1) {
                                mutableList.add(
                                    index + 1,
                                    followUpItem.copy(questions = followUpItem.questions + question),
                                )
                                mutableList.removeAt(index)
                            }
                            state.copy(chatItems = mutableList.toList())
                        } else {
                            val newFollowUpItem = FollowUpItem(
                                timestamp = currentTimeProvider.currentTime(),
                                questions = listOf(question),
                                showChatButtons = showButtons,
                            )
                            // If the answer is no longer in the list, indexOfFirst gives -1, so
                            // the item goes to position 0. Example: an answer at 2 puts the item
                            // at 3.
                            val mutableList = state.chatItems.toMutableList()
                            // Insert right after the bot answer the questions belong to
                            mutableList.add(
                                index = mutableList
                                    .indexOfFirst { item ->
                                        item is ChatMessageItem.BotAnswerItem && item.answer.id == botAnswer.id
                                    }
                                    .plus(1),
                                element = newFollowUpItem,
                            )
                            state.copy(chatItems = mutableList.toList())
                        }
                    }
                }
        }
    }

    /**
     * Nothing happens, and the callback is not called, unless the last chat item is a
     * BotAnswerItem. The callback runs here only when follow-ups are not required; otherwise it
     * runs after the load.
     */
    suspend fun onBotAnswerResolved(followUpLoadedCallBack: () -> Unit) {
        val botAnswerItem = viewState
            ?.chatItems
            ?.lastOrNull() as? ChatMessageItem.BotAnswerItem ?: return
        val showFollowUps = checkFollowUpRequiredUseCase
            .check(message = botAnswerItem.answer)

        if (!showFollowUps) {
            followUpLoadedCallBack()
        }

        if (showFollowUps) {
            loadFollowUpQuestions(
                question = botAnswerItem.answer.id,
                followUpLoadedCallback = followUpLoadedCallBack,
            )
        }
    }

    /**
     * The index is sent only to analytics. The clicked text is passed on with a null second
     * argument.
     */
    fun onFollowUpQuestionClicked(
        question: String,
        index: Int,
        onTextEnteredInternal: suspend (String, String?) -> Unit,
    ) {
        viewModelScope?.launch(dispatcherIo) {
            analyticsAdapter.trackFollowUpClicked(index)

            onTextEnteredInternal(question, null)
        }
    }

    /**
     * The return inside updateState only leaves the state unchanged, so FollowUpUpdated is sent
     * even when there is no FollowUpItem. The same copy-and-remove swap keeps the item's position
     * while hiding its buttons.
     */
    suspend fun onFollowUpSettingsButtonClicked(isEnabled: Boolean) {
        analyticsAdapter.trackFollowUpToggled(isEnabled)
        saveFollowUpToggledUseCase.save(isEnabled)
        saveFollowUpChatButtonsConsumedUseCase.save()

        updateState { state ->
            val followUpItem = state.chatItems
                .filterIsInstance<FollowUpItem>()
                .firstOrNull()
                ?: return@updateState state
            val mutableList = state.chatItems.toMutableList()
            val index = mutableList.indexOf(followUpItem)
            if (index != -1) {
                mutableList.add(
                    index + 1,
                    followUpItem.copy(showChatButtons = false),
                )
                mutableList.removeAt(index)
            }
            state.copy(chatItems = mutableList.toList())
        }
        sendAction(ChatAction.FollowUpUpdated)
    }
}
