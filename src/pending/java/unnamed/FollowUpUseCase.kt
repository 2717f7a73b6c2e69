/*
 * Manages follow-up question suggestions for a chat. setFollowUpEnabled logs the choice, saves and
 * syncs it, then dispatches a StateUpdater. onBotAnswer reads the current ChatViewState from the
 * inherited primary field; for finished answers outside translator chats, it launches a fetch on
 * secondary that logs how many questions came back and how long that took. loadFollowUpItems turns
 * a ChatLoadResult into zero or one FollowUpItem, using buildFollowUpState for its context request
 * and shouldShowFollowUp to decide whether to return it.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.feature_chat.presentation.chat.canUploadImage
import com.cyridex.feature_chat.presentation.chat.createBotAnswerContext
import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Use case for managing follow-up questions.
 */
class FollowUpUseCase(
    private val analytics: ChatAnalytics,
    private val settings: FollowUpSettings,
    private val preferences: FollowUpPreferences,
    private val syncer: ChatSyncer,
    private val answerGenerator: AnswerGenerator,
    private val featureChecker: FeatureChecker,
    private val questionGenerator: EventLogger3,
    private val featureFlags: ChatInputState,
    private val clock: Clock2,
    private val dispatcher: CoroutineDispatcher,
) : CallbackHolder() {
    /**
     * Holds the most recent fetch job; each qualifying answer overwrites it, and it becomes null
     * when secondary is null.
     */
    private var followUpJob: Job? = null

    /**
     * Toggles the state of follow-up questions by updating settings.
     */
    suspend fun setFollowUpEnabled(enabled: Boolean) {
        if (enabled) {
            analytics.logEvent("follow_up_questions_keep")
        } else {
            analytics.logEvent("follow_up_questions_turn_off")
        }

        // The preference is saved and synced before the state update is dispatched.
        preferences.setEnabled(enabled)
        syncer.sync()

        dispatchConfig(StateUpdater(2))
    }

    /**
     * Processes the arrival of a new bot answer to determine if follow-up questions should be generated.
     */
    suspend fun onBotAnswer() {
        // Only the first MessageItem in items is checked; if it is not a BotMessageItem, the
        // method returns even when a later bot message exists.
        val viewState = primary as? ChatViewModel.ChatViewState
        val botAnswer = viewState?.items?.filterIsInstance<ChatItem.MessageItem>()
            ?.firstOrNull()?.let { it as? ChatItem.MessageItem.BotMessageItem }?.botAnswer ?: return

        // not allow follow-up questions for translator chat
        val currentViewState = primary as? ChatViewModel.ChatViewState
        if (currentViewState?.chatType == ChatType.TRANSLATOR) return

        val shouldRequestFollowUpQuestions = answerGenerator.isFinishedWithoutImage(botAnswer)
        if (shouldRequestFollowUpQuestions) {
            followUpJob = secondary?.launch(dispatcher) {
                val startTime = clock.millis()

                var result: Response? = null
                // Fetching inside try lets finally log the outcome even when fetch throws or the
                // job is cancelled; the exception still propagates after logging.
                try {
                    result = questionGenerator.fetch(botAnswer)
                } finally {
                    // if result is null put empty array for fail-safe logic
                    val resultQuestions = result?.body()?.questions.orEmpty()
                    // For example, starting at 1000 and finishing at 1450 logs 450 ms.
                    val responseTime = clock.millis() - startTime

                    analytics.logFollowUpQuestionsGenerated(
                        amountOfQuestions = resultQuestions.size,
                        successful = resultQuestions.isNotEmpty(),
                        responseTime = responseTime, // in milliseconds
                        responseTimeout = 20, // in seconds
                    )
                }
            }
        }
    }

    /**
     * Loads and creates follow-up items based on the state of the last message and chat type.
     */
    suspend fun loadFollowUpItems(chatLoadResult: ChatLoadResult): List<ChatItem> {
        // Uses the first BotAnswer anywhere in messages; with none, no item is built.
        val lastMessage = chatLoadResult.messages.filterIsInstance<Message.BotAnswer>().firstOrNull()
            ?: return emptyList()

        val item = ChatItem.FollowUpItem(
            id = mergeOnConflict("follow_up_", lastMessage.id),
            timestamp = clock.millis(),
            questions = chatLoadResult.questions,
            showButtons = !featureChecker.isFollowUpButtonsConsumed(),
            isButtonsContainerVisible = !featureChecker.isFollowUpButtonsConsumed(),
            contextAdRequest = chatLoadResult.messages.buildFollowUpState(
                chatType = chatLoadResult.chatType,
                hasFileMessage = chatLoadResult.messages.any { it is Message.FileMessage },
                hasBackendSubscriptions = questionGenerator.hasBackendSubscriptions(),
            ),
        )

        // The item is always built, but it is returned only when shouldShowFollowUp passes.
        return if (chatLoadResult.shouldShowFollowUp()) listOf(item) else emptyList()
    }

    /**
     * Builds the context state specifically for follow-up question generation based on the current list of messages.
     */
    private fun List<Message>.buildFollowUpState(
        chatType: ChatType,
        hasFileMessage: Boolean,
        hasBackendSubscriptions: Boolean,
    ): ChatItem.ContextAdRequest? {
        // Returns null when there is no bot answer or when its id is null.
        val botAnswer = filterIsInstance<Message.BotAnswer>().firstOrNull() ?: return null
        val botAnswerId = botAnswer.id ?: return null

        val canShow = canUploadImage(chatType, hasBackendSubscriptions, hasFileMessage)

        // A context is created only when canUploadImage allows it and the follow-up feature flag
        // is on.
        return if (canShow && featureFlags.isEnabled(ContextKind.FOLLOW_UP_QUESTIONS)) {
            createBotAnswerContext(
                messages = this,
                contextKind = ContextKind.FOLLOW_UP_QUESTIONS,
                botAnswerId = botAnswerId,
            )
        } else {
            null
        }
    }

    private suspend fun ChatLoadResult.shouldShowFollowUp(): Boolean {
        // Unlike loadFollowUpItems, this looks only at the first message, so a non-BotAnswer there
        // hides the item; the questions must also be non-empty.
        val lastMessage = messages.firstOrNull() as? Message.BotAnswer ?: return false

        return answerGenerator.isFinishedWithoutImage(lastMessage) &&
            questions.isNotEmpty()
    }
}
