/*
 * Turns taps on a chat message's interaction buttons into analytics events and ChatAction messages
 * for the chat screen. onInteraction routes each InteractionType to a handler. Most handlers log
 * an event and then send an action, such as copy, re-ask, select text, report or a predefined
 * prompt looked up by id. Sharing runs on the IO dispatcher and sends either plain text or a saved
 * file, depending on length. Speech goes through TtsManager after a subscription check. The chat
 * state is read only to decide which options the more menu offers and to gather messages for
 * sharing the whole chat.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem.BotAnswerItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem.UserMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatState
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_chat.presentation.interaction.PredefinedActions
import com.cyridex.lib_base.presentation.BaseViewModelDelegate
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_tts.tts.TtsEngine
import com.cyridex.lib_tts.tts.TtsManager
import h7.PredefinedActionProvider
import kotlinx.coroutines.CoroutineDispatcher
import n6.AppResources.ShareStrings
import p3.AnalyticsAdapter
import r3.CheckTtsLaunchedBeforeUseCase
import r3.PrepareMessagesForShareUseCase
import r3.SaveTextForShareUseCase
import T3.CheckHasSubscriptionUseCase

class MessageActionsViewModelDelegate(
    private val analyticsAdapter: AnalyticsAdapter,
    private val ttsManager: TtsManager,
    private val dispatcherIo: CoroutineDispatcher,
    private val predefinedActionProvider: PredefinedActionProvider,
    private val saveTextForShareUseCase: SaveTextForShareUseCase,
    private val prepareMessagesForShareUseCase: PrepareMessagesForShareUseCase,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val checkTtsLaunchedBeforeUseCase: CheckTtsLaunchedBeforeUseCase,
) : BaseViewModelDelegate<ChatState, ChatAction>() {

    /**
     * If the provider returns null for this id, no action is sent, but the analytics event has
     * already been logged.
     */
    private fun onMakeItShorterClicked(chatItem: ChatMessageItem) {
        withScope {
            analyticsAdapter.makeItShorterMessage(chatItem.id)
            predefinedActionProvider.getPredefinedAction(PredefinedActions.MAKE_IT_SHORTER.id)
                ?.also { sendAction(ChatAction.ExecutePredefinedAction(it)) }
        }
    }

    fun onMoreClicked(chatItem: ChatMessageItem) {
        // With no state, or with no user message in the list, the menu is not shown at all.
        val state = getState() ?: return
        val lastRequestMessage = state.items.lastOrNull { it is UserMessageItem } ?: return
        // A message can be regenerated only if it is newer than the last user request. For
        // example, an answer at time 200 after a request at 150 qualifies, while an answer at 100
        // does not.
        val canRegenerate = chatItem.message.time > lastRequestMessage.timestamp
        // Only bot answers that list VISUALIZE among their own interactions get the visualize
        // option; user messages never do.
        val canVisualize = chatItem is BotAnswerItem && InteractionType.VISUALIZE in chatItem.interactions
        sendAction(
            ChatAction.ShowMoreMenu(
                item = chatItem,
                canRegenerate = canRegenerate,
                canVisualize = canVisualize,
            )
        )
    }

    private fun onRegenerateClicked(chatItem: ChatMessageItem) {
        withScope {
            analyticsAdapter.regenerateMessage(chatItem.id)
            predefinedActionProvider.getPredefinedAction(PredefinedActions.REGENERATE.id)
                ?.also { sendAction(ChatAction.ExecutePredefinedAction(it)) }
        }
    }

    private fun onReportClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.reportMessage(chatItem.id)
        sendAction(ChatAction.ReportSent)
    }

    fun onShareTextFailed(text: String) {
        // Skips the plain-text path and goes straight to saving the text as a file and sharing
        // that, on the IO dispatcher.
        withScope(dispatcherIo) {
            saveTextAndShareFile(text)
        }
    }

    fun onShareAllClicked() {
        withScope(dispatcherIo) {
            analyticsAdapter.shareAllStarted()
            // Collects every message item in list order. With no state, an empty list is still
            // passed to prepare.
            val allChatRequests = getState()
                ?.items
                ?.filterIsInstance<ChatMessageItem>()
                ?.map { it.message }
                .orEmpty()

            val fullText = prepareMessagesForShareUseCase.prepare(allChatRequests)

            shareText(fullText)
        }
    }

    private suspend fun saveTextAndShareFile(text: String) {
        analyticsAdapter.shareStarted()

        val result = saveTextForShareUseCase.save(text)

        // getOrThrow cannot throw here because isSuccess was checked first. Any failure becomes a
        // generic share-error string, and the exception itself is not passed on.
        if (result.isSuccess) {
            sendAction(ChatAction.ShareFile(result.getOrThrow()))
        } else {
            sendAction(ChatAction.ShareError(ShareStrings.error_shareUnknownError))
        }
    }

    // Long texts are shared as a file instead of plain text
    private suspend fun shareText(text: String) {
        // A 49,999-character text goes out directly as ShareText, while 50,000 or more is saved to
        // a file first. Only the file path logs shareStarted.
        if (text.length < 50_000) {
            sendAction(ChatAction.ShareText(text))
        } else {
            saveTextAndShareFile(text)
        }
    }

    private fun getMessageText(chatItem: ChatMessageItem): String {
        val message = chatItem.message
        // For user requests the text field is used when it is present, falling back to content.
        // Every other message type uses content.
        return when (message) {
            is Message.UserRequest ->
                message.text ?: message.content

            else ->
                message.content
        }
    }

    /**
     * Suspends because the sound-on path awaits the subscription check. The other handlers return
     * at once and launch their own scopes where needed. Visualize is handed to the caller's
     * callback, and unlisted types are ignored.
     */
    suspend fun onInteraction(
        chatItem: ChatMessageItem,
        interaction: InteractionType,
        onVisualizeClicked: (ChatMessageItem) -> Unit,
    ) {
        when (interaction) {
            InteractionType.MORE -> onMoreClicked(chatItem)
            InteractionType.REGENERATE -> onRegenerateClicked(chatItem)
            InteractionType.MAKE_IT_LONGER -> onMakeItLongerClicked(chatItem)
            InteractionType.MAKE_IT_SHORTER -> onMakeItShorterClicked(chatItem)
            InteractionType.VISUALIZE -> onVisualizeClicked(chatItem)

            InteractionType.SELECT_TEXT -> onSelectTextClicked(chatItem)
            InteractionType.COPY -> onCopyClicked(chatItem)
            InteractionType.RE_ASK -> onReAskClicked(chatItem)
            InteractionType.SHARE -> onActionShareClicked(chatItem)

            InteractionType.SOUND_ON -> onActionSoundOnClicked(chatItem)
            InteractionType.SOUND_OFF -> onSoundOffClicked(chatItem)

            InteractionType.REPORT -> onReportClicked(chatItem)

            else -> Unit
        }
    }

    private fun onCopyClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.copyMessage(chatItem.id)
        sendAction(ChatAction.CopyText(getMessageText(chatItem)))
    }

    private fun onReAskClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.reAskMessage(chatItem.id)
        sendAction(ChatAction.ReAsk(getMessageText(chatItem)))
    }

    private fun onSelectTextClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.selectTextMessage(chatItem.id)
        sendAction(ChatAction.SelectText(getMessageText(chatItem)))
    }

    private fun onActionShareClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.shareMessage(chatItem.id)

        // The analytics event is logged on the calling thread before the IO work starts.
        withScope(dispatcherIo) {
            shareText(getMessageText(chatItem))
        }
    }

    private fun onSoundOffClicked(chatItem: ChatMessageItem) {
        analyticsAdapter.soundOffMessage(chatItem.id)
        // Stopping playback does not depend on which message was tapped.
        ttsManager.stop()
    }

    private suspend fun onActionSoundOnClicked(chatItem: ChatMessageItem) {
        val hasSuscription = checkHasSubscriptionUseCase.check()
        // When the engine picked for this subscription status is OPEN_AI and TTS has not been
        // launched before, the subscription screen is shown instead of speaking. In that case no
        // analytics event is sent.
        if (ttsManager.engineFor(hasSuscription) == TtsEngine.OPEN_AI &&
            !checkTtsLaunchedBeforeUseCase()
        ) {
            sendAction(ChatAction.ShowSubscriptionScreen)
        } else {
            analyticsAdapter.soundOnMessage(chatItem.id)
            // Any current playback is stopped before the new text is spoken.
            ttsManager.stop()
            ttsManager.speak(hasSuscription, getMessageText(chatItem))
        }
    }

    /**
     * Follows the same flow as the shorter and regenerate handlers, differing only in the
     * analytics event and the predefined action id.
     */
    private fun onMakeItLongerClicked(chatItem: ChatMessageItem) {
        withScope {
            analyticsAdapter.makeItLongerMessage(chatItem.id)
            predefinedActionProvider.getPredefinedAction(PredefinedActions.MAKE_IT_LONGER.id)
                ?.also { sendAction(ChatAction.ExecutePredefinedAction(it)) }
        }
    }
}
