/*
 * Handles chat message actions for a view model: sending, rating bot answers, opening an
 * interaction list and exporting text. Each method reads its collaborators, then updates state
 * through dispatchConfig or emits one-shot ChatAction events through dispatchEvent. Rating stores
 * the new answer first, then replaces the rated item in the current list, logs analytics and may
 * offer a rate dialog. Methods that need the current state return early when it is null.
 */
package unnamed

import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatViewState
import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.delay

class ChatMessageController(
    private val analytics: ChatAnalytics,
    private val view: ChatStore,
    private val messageStore: MessageStore,
    private val timeProvider: TimeProvider,
    private val fileExporter: FileExporter,
    private val settings: Settings,
    private val subscriptionChecker: EventLogger3,
    private val userChecker: UserChecker,
    private val ratingRepository: RatingRepository,
    private val feedbackSender: FeedbackSender,
    private val answerUpdater: AnswerUpdater,
    private val historyStore: HistoryStore,
) : BaseViewModel2() {

    /**
     * Sending is refused with a first-launch dialog only when the OPEN_AI engine is chosen and the
     * user check fails. Otherwise the message is logged, the view is prepared, and the send
     * happens after a 100 ms pause.
     */
    suspend fun sendMessage(
        messageItem: ChatItem.MessageItem,
        source: MessageAction,
    ) {
        val hasSubscription = subscriptionChecker.hasBackendSubscriptions()
        val isOpenAi = view.getEngineType(hasSubscription) == EngineType.OPEN_AI

        if (isOpenAi && !userChecker.isAllowed()) {
            dispatchEvent(ChatAction.ShowTtsFirstLaunchDialogAction)
            return
        }

        val role = messageItem.role.analyticsName()

        analytics.logMessageSent(role, source.label)

        view.prepareSend()
        delay(100L)

        val messageText = messageItem.getMessageText()

        view.send(messageText, hasSubscription)
    }

    suspend fun submitFeedback(
        target: ChatItem.MessageItem,
        useful: Boolean,
    ) {
        // Only bot answers can be rated, so any other item returns without any effect.
        val botTarget = target as? ChatItem.MessageItem.BotMessageItem ?: return

        val targetFeedback = if (useful) {
            Message.BotAnswer.Feedback.LIKE
        } else {
            Message.BotAnswer.Feedback.DISLIKE
        }

        val newAnswer = botTarget.botAnswer.copy(feedback = targetFeedback)

        val newItemMessage = botTarget.copy(
            botAnswer = newAnswer,
        )

        answerUpdater.update(
            newAnswer,
        )

        val viewState = currentState() as ChatViewState? ?: return
        val list = viewState.items ?: return

        val targetIndex = list.indexOf(target)

        // Put the updated item in the place of the rated one
        val newList = if (targetIndex != -1) {
            // Inserting after the old item and then removing it leaves the new item at
            // targetIndex. For example, [a, b, c] with b at index 1 becomes [a, b, b', c], then
            // [a, b', c].
            val newList = list.toMutableList()
            newList.add(targetIndex + 1, newItemMessage)
            newList.removeAt(targetIndex)
            newList.toList()
        } else {
            // When the rated item is not found, the list is kept as is, but the new answer and
            // rating are still dispatched.
            list
        }

        val ratingResult = if (useful) {
            AnswerRating.LIKED
        } else {
            AnswerRating.DISLIKED
        }

        dispatchConfig(
            DispatchingLambda2(
                itemList = newList,
                answer = newAnswer,
                ratingResult = ratingResult,
            ),
        )

        val items = newList.filterIsInstance<ChatItem.MessageItem>()
        val messages = items.map { it.message }
        val csatId = newAnswer.id

        // The analytics params are built from every message item in the updated list, keyed to the
        // rated answer's id.
        val map = historyStore.buildAnalyticsParams(messages, csatId)
        val params = map.toList().toTypedArray()
        analytics.logEvent("csat_score_received", *params)

        // A dislike ends here. A like may lead to a rate dialog, and the custom dialog takes
        // priority over the platform one.
        if (!useful) return

        val hasBackendSubscriptions = subscriptionChecker.hasBackendSubscriptions()
        val feedback = feedbackSender.getCustomRateState(CustomRateTrigger.FINGER_UP, hasBackendSubscriptions)
        val platformReview = ratingRepository.getPlatformRateState(PlatformRateTrigger.FINGER_UP)

        if (feedback.shouldShow) {
            dispatchEvent(ChatAction.ShowCustomRateDialogAction(feedback))
        } else if (platformReview.shouldShow) {
            dispatchEvent(ChatAction.ShowPlatformRateDialogAction(platformReview))
        }
    }

    fun updateLastSeen(
        target: ChatItem.MessageItem,
    ) {
        val viewState = currentState() as ChatViewState? ?: return

        val list = viewState.items

        val latestUserMessage = list.lastOrNull {
            it is ChatItem.MessageItem.UserMessageItem
        } ?: return

        // The target counts as important when it is newer than the latest user message. If there
        // is no user message, nothing is dispatched.
        val isImportant = target.message.timestamp > latestUserMessage.timestamp

        dispatchEvent(
            ChatAction.NavigateToInteractionListAction(
                answer = target,
                isImportant = isImportant,
                chatType = viewState.chatType,
            ),
        )
    }

    suspend fun shareAsText(text: String) {
        analytics.logEvent("chat_menu_share_convert_txt")
        fileExporter.export(
            content = text,
        ).onSuccess {
            dispatchEvent(ChatAction.ShareFileAction(it))
        }.onFailure {
            // On failure, an error action with a fixed numeric id is dispatched.
            dispatchEvent(ChatAction.ShowErrorAction(2131951777))
        }
    }

    companion object {

        /**
         * For user requests, displayText is used when it is not null, with the raw text as the
         * fallback.
         */
        private fun ChatItem.MessageItem.getMessageText(): String = when (val msg = this.message) {
            is Message.UserRequest -> msg.displayText ?: msg.text
            is Message.BotAnswer -> msg.totalText
            else -> msg.text
        }
    }
}
