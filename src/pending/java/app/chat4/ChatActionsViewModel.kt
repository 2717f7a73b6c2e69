/*
 * Turns taps on a chat message's menu into screen actions: sharing text or a text file, reading a
 * message aloud, recording like or dislike feedback, and opening a message's action list. Results
 * reach the screen through sendAction from ViewModelDelegate, and feedback also rewrites the
 * ChatViewState item list through getState and updateState. shareText hands long texts to
 * exportTextToFile, and handleTtsStarted speaks the shortened text from getMessageText. Feedback
 * runs in a fixed order: confirmation, saving the message, state update, score analytics, then an
 * optional rate dialog.
 */
package app.chat4

import app.analytics5.AnalyticsTracker
import app.chat.actions.ButtonAction
import app.chat.results.MessageAnalyticsUseCase
import app.chat.results.MessageTextExtractorContract
import app.chat2.GetTextFileUseCase
import app.chat2.KeyValueStorageProvider
import app.chat2.MessageSaver
import app.chat3.ChatViewState
import app.chat3.MessageItem
import app.chat3.BotMessageItem
import app.chat3.UserMessageItem
import app.chat3.NavigateToInteractionListAction
import app.chat3.ShareAction
import app.chat3.ShareFileAction
import app.chat3.ShowCustomRateDialogAction
import app.chat3.ShowErrorAction
import app.chat3.ShowPlatformRateDialogAction
import app.chat3.ShowFeedbackSentAction
import app.chat3.ShowTtsInfoAction
import app.feature.FeatureFlagChecker
import app.mvi.base.ViewModelDelegate
import app.rating.domain.CheckCustomRateDialogRequiredUseCase
import app.rating.domain.CheckPlatformRateDialogRequiredUseCase
import app.rating.models.CustomRateEvent
import app.rating.models.PlatformRateEvent
import app.speech.TtsEngineType
import app.speech.TtsManager
import unnamed.PreferenceKey
import app.subscription.SubscriptionChecker
import app.chat.requests.CodeInterpreterState
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.provider.impl.PredefinedActionsProviderImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatActionsViewModel(
    private val analyticsAdapter: AnalyticsTracker,
    private val ttsManager: TtsManager,
    private val dispatcherIo: CoroutineDispatcher,
    private val predefinedActionProvider: PredefinedActionsProviderImpl,
    private val saveTextForShareUseCase: GetTextFileUseCase,
    private val prepareMessagesForShareUseCase: MessageTextExtractorContract,
    private val checkHasSubscriptionUseCase: SubscriptionChecker,
    private val checkTtsLaunchedBeforeUseCase: KeyValueStorageProvider,
    private val featureSwitcher: FeatureFlagChecker,
    private val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
    private val checkCustomRateDialogRequiredUseCase: CheckCustomRateDialogRequiredUseCase,
    private val updateMessageUseCase: MessageSaver,
    private val getScoreReportUseCase: MessageAnalyticsUseCase,
) : ViewModelDelegate() {

    /**
     * A text of exactly 50000 characters already takes the file path.
     */
    suspend fun shareText(result: String) {
        // Long texts are shared as a file instead of plain text
        if (result.length < 50000) {
            sendAction(ShareAction(result))
        } else {
            exportTextToFile(result)
        }
    }

    fun getMessageText(item: MessageItem, isShorted: Boolean): String {
        // User requests prefer displayText and fall back to text when it is null; bot answers drop
        // code only when isShorted is true.
        return when (val message = item.message) {
            is Message.UserRequest -> message.displayText ?: message.text
            is Message.BotAnswer -> if (isShorted) message.totalTextNoCode else message.totalText
            else -> message.text
        }
    }

    suspend fun handleTtsStarted(item: MessageItem, action: ButtonAction) {
        val hasSubscription = checkHasSubscriptionUseCase()
        val ttsType = ttsManager.selectEngine(hasSubscription)
        val ttsByAiLaunchedBefore =
            checkTtsLaunchedBeforeUseCase.storage.getBoolean(PreferenceKey.IS_TTS_LAUNCHED_BEFORE)
        // When the OpenAI engine is picked and the stored flag is false, only the info action is
        // sent: nothing is logged or spoken.
        if (ttsType == TtsEngineType.OPEN_AI && (!ttsByAiLaunchedBefore)) {
            sendAction(ShowTtsInfoAction)
        } else {
            analyticsAdapter.logMenuActionTap(item.attachment.logValue, action.logValue)
            // Speech of an earlier message is stopped before this one starts, with a 100 ms pause
            // between them.
            ttsManager.stop()
            delay(100)
            val text = getMessageText(item, true)
            // Speech runs in the TTS manager's own scope, so this function returns without waiting
            // for it to finish.
            ttsManager.scope.launch {
                ttsManager.speak(hasSubscription, text)
            }
        }
    }

    suspend fun handleFeedbackReceived(item: MessageItem, feedback: Boolean) {
        if (item !is BotMessageItem) return

        val state = Message.BotAnswer.Feedback.LIKE.takeIf { feedback }
            ?: Message.BotAnswer.Feedback.DISLIKE

        val message = item.botAnswer.copy(feedback = state)

        // The confirmation is sent before the message is saved.
        sendAction(ShowFeedbackSentAction)
        updateMessageUseCase(message)

        val messageUpdated = item.copy(botAnswer = message)

        // Without a state or an item list, the message is still saved, but the list, score
        // analytics and rate dialogs are skipped.
        val chatState = getState() as ChatViewState? ?: return
        val currentItems = chatState.items ?: return
        val index = currentItems.indexOf(item)
        // Replace the old item with its updated copy at the same position
        val updatedItems = if (index != -1) {
            currentItems.toMutableList().apply {
                // Adding after the old item and then removing it keeps the position: for [a, b, c]
                // with b at 1, adding b' at 2 gives [a, b, b', c], and removing index 1 leaves [a,
                // b', c]. If no equal item is found, the list is written back unchanged.
                add(index + 1, messageUpdated)
                removeAt(index)
            }.toList()
        } else {
            currentItems
        }
        updateState { (it as ChatViewState).copy(items = updatedItems) }

        // Scores come from the updated list, so they include the new feedback.
        val items = updatedItems.filterIsInstance<MessageItem>().map { it.message }
        val scores = getScoreReportUseCase.buildAnalyticsParams(items, message.id)
        analyticsAdapter.logScoreReceived(scores)

        // Only a like can lead to a rate dialog; both checks run, and the custom dialog wins when
        // both are required.
        if (feedback) {
            val hasSubscription = checkHasSubscriptionUseCase()
            val rateResult = checkCustomRateDialogRequiredUseCase(
                CustomRateEvent.FINGER_UP,
                hasSubscription
            )
            val platformRateResult = checkPlatformRateDialogRequiredUseCase(PlatformRateEvent.FINGER_UP)
            if (rateResult.isRequired) {
                sendAction(ShowCustomRateDialogAction(rateResult))
            } else if (platformRateResult.isRequired) {
                sendAction(ShowPlatformRateDialogAction(platformRateResult))
            }
        }
    }

    fun updateChatItemState(chatItem: MessageItem) {
        val currentState = getState() as ChatViewState? ?: return
        val lastUserRequest = currentState.items?.lastOrNull { it is UserMessageItem } ?: return
        // An item stamped 200 after a last user request stamped 150 gets its actions enabled; one
        // at or before that request does not.
        val isActionAvailable = (chatItem.message.timestamp > lastUserRequest.timestamp)
        // Non-bot items, bot answers without code interpreter data and those in the EMPTY state
        // all count as having no result.
        val hasCodeInterpreterResult = (chatItem as? BotMessageItem)?.botAnswer?.codeInterpreter?.let { codeInterpreter ->
            codeInterpreter.state != CodeInterpreterState.EMPTY
        } ?: false
        sendAction(
            NavigateToInteractionListAction(
                item = chatItem,
                isActionAvailable = isActionAvailable,
                hasCodeInterpreterResult = hasCodeInterpreterResult,
                chatType = currentState.chatType,
            ),
        )
    }

    suspend fun exportTextToFile(result: String) {
        // The conversion is logged before the file is written, so failed exports are counted too.
        analyticsAdapter.logConvertToTxt()

        val file = saveTextForShareUseCase(result)
        // Any failure is shown only as the generic error string; its exception is not used.
        if (file.isSuccess) {
            sendAction(ShareFileAction(file.getOrThrow()))
        } else {
            sendAction(ShowErrorAction(R.string.error_common))
        }
    }
}
