/*
 * Manages the follow-up question buttons in the chat view state. buildFollowUpButtons turns loaded
 * history into either one FollowUpItem or none. launchFollowUpRequest starts a background question
 * fetch for the newest bot answer in the current state. setFollowUpEnabled records the user's
 * choice and removes follow-up items from the state. State is read through getState and written
 * through updateState of ViewModelDelegate.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat.results.CheckFollowUpRequiredUseCase
import app.chat.results.GetFollowUpQuestionUseCase
import app.chat.results.LoadHistoryResult
import app.chat2.CheckFollowUpChatButtonsConsumedUseCase
import app.chat2.SaveFollowUpChatButtonsConsumedUseCase
import app.chat2.SaveFollowUpToggledUseCase
import app.chat3.BotMessageItem
import app.chat3.ChatViewState
import app.chat3.FollowUpItem
import app.chat3.MessageItem
import app.mvi.base.ViewModelDelegate
import app.system.CurrentTimeProvider
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FollowUpHandler(
    val analyticsAdapter: AnalyticsTracker,
    private val getFollowUpQuestionUseCase: GetFollowUpQuestionUseCase,
    private val saveFollowUpToggledUseCase: SaveFollowUpToggledUseCase,
    private val saveFollowUpChatButtonsConsumedUseCase: SaveFollowUpChatButtonsConsumedUseCase,
    private val checkFollowUpRequiredUseCase: CheckFollowUpRequiredUseCase,
    private val checkFollowUpChatButtonsConsumedUseCase: CheckFollowUpChatButtonsConsumedUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val dispatcherIo: CoroutineDispatcher,
) : ViewModelDelegate() {
    /**
     * Holds the latest fetch started by launchFollowUpRequest and is overwritten on each launch;
     * it becomes null when scope is null.
     */
    private var followUpJob: Job? = null

    suspend fun buildFollowUpButtons(loadHistoryResult: LoadHistoryResult): List<FollowUpItem> {
        // The item is built before the visibility check, so the consumed check runs even when the
        // item is dropped. Once the buttons are consumed, both isEnabled and showLater become
        // false.
        val followUpButton =
            FollowUpItem(
                id = currentTimeProvider.invoke(),
                questions = loadHistoryResult.followUpQuestions,
                isEnabled = !checkFollowUpChatButtonsConsumedUseCase(),
                showLater = !checkFollowUpChatButtonsConsumedUseCase(),
            )
        // Example: a history whose last message is from the user fails shouldShowFollowUp, so this
        // returns an empty list.
        return if (loadHistoryResult.shouldShowFollowUp()) {
            listOf(followUpButton)
        } else {
            emptyList()
        }
    }

    private suspend fun LoadHistoryResult.shouldShowFollowUp(): Boolean {
        // Empty history, or a last message that is not a BotAnswer, never shows follow-ups.
        val lastAnswerInHistory = messages.lastOrNull() as? Message.BotAnswer ?: return false
        // An empty question list hides the button even when the use case says a follow-up is
        // required.
        return checkFollowUpRequiredUseCase(lastAnswerInHistory) && followUpQuestions.isNotEmpty()
    }

    suspend fun launchFollowUpRequest() {
        val state = getState<ChatViewState>()
        // Only the last MessageItem counts, and other item types are ignored. A null state gives
        // null here, which fails the check below and returns.
        val lastItemForGeneration = state?.items?.filterIsInstance<MessageItem>()?.lastOrNull()

        if (lastItemForGeneration !is BotMessageItem) {
            return
        }

        val lastAnswer =
            lastItemForGeneration.botAnswer
                ?: return

        // Translator chats never request follow-up questions.
        if (getState<ChatViewState>()?.chatType == ChatType.TRANSLATOR) {
            return
        }

        if (checkFollowUpRequiredUseCase(lastAnswer)) {
            // The request runs on the IO dispatcher in the delegate's scope. Its return value is
            // not used in this method.
            followUpJob = scope?.launch(dispatcherIo) { getFollowUpQuestionUseCase(lastAnswer) }
        }
    }

    suspend fun setFollowUpEnabled(value: Boolean) {
        if (value) {
            analyticsAdapter.logEvent("follow_up_questions_keep")
        } else {
            analyticsAdapter.logEvent("follow_up_questions_turn_off")
        }

        saveFollowUpToggledUseCase(value)
        // The buttons are marked consumed for either choice, so later builds give disabled items
        // that are not shown later.
        saveFollowUpChatButtonsConsumedUseCase(true)
        // The choice has been made, so the follow-up buttons are no longer shown
        updateState {
            when (this) {
                is ChatViewState -> {
                    // Every FollowUpItem is removed; a state that is not a ChatViewState is left
                    // unchanged.
                    copy(items = items.filterNot { it is FollowUpItem })
                }
                else -> this
            }
        }
    }
}
