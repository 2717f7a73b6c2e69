package com.cyridex.feature_chat.presentation.chat

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel.ChatAction
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_voice_input.presentation.model.VoiceInputResult
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.Message.BotAnswer.Feedback
import com.cyridex.lib_prompts.model.Prompt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DislikeSheetState
import unnamed.FeedbackState
import unnamed.InputPayloadItem
import unnamed.MessageAction

// What the chat screen's controls do; each hands on to the view model's own jobs.

fun ChatViewModel.onTextChanged(text: String) = reduceState { it.copy(inputText = text) }

/** Sends the typed text; a blank text is not sent. While an answer streams, the button stops it. */
fun ChatViewModel.onSendClicked(text: String) {
    if (viewState.value.isAnswerLoading) return onStopGeneratingClicked()
    if (text.isBlank()) return
    onSendClick(text.trim())
}

fun ChatViewModel.onTextEntered(text: String) = onSendClicked(text)

fun ChatViewModel.onSuggestionClicked(text: String) = onSendClicked(text)

fun ChatViewModel.onFollowUpQuestionClicked(question: String) = onSendClicked(question)

fun ChatViewModel.onRecordingFinished(text: String) = onSendClicked(text)

fun ChatViewModel.onRecordingCancelled() = sendAction(ChatAction.ClearAmplitudesAction)

/** Stops the running answer: what came so far stays, stored. */
fun ChatViewModel.onStopGeneratingClicked() {
    userRequestJob?.cancel()
    viewModelScope.launch(ioDispatcher) { updateRequestStatus("stopped") }
}

fun ChatViewModel.onRetryClicked() {
    viewModelScope.launch(ioDispatcher) { resendLastFailedMessage() }
}

/** A file's prepared question is asked at once (the input waits for the first answer); another prompt waits in the message field. */
fun ChatViewModel.onPromptSelected(prompt: Prompt) {
    if (viewState.value.items.any { it is ChatItem.MessageItem.FileMessageItem && prompt in it.actionPrompts }) {
        analytics.logEvent("tap_prepared_actions", "source" to viewState.value.chatOrigin, "title" to prompt.analyticsName)
        viewModelScope.launch(ioDispatcher) { sendMessage(prompt.text, prompt.displayText, emptyList()) }
        return
    }
    reduceState { it.copy(prompt = prompt) }
    sendAction(ChatAction.SetInputAction(prompt.text, true))
}

fun ChatViewModel.onImagePromptSelected(prompt: String) = sendAction(ChatAction.SetInputAction(prompt, true))

fun ChatViewModel.onAttachImageClicked() = sendAction(ChatAction.OpenGalleryAction("image/*"))

fun ChatViewModel.onAttachFileClicked() = sendAction(ChatAction.OpenGalleryAction("*/*"))

fun ChatViewModel.onCameraClicked() = sendAction(ChatAction.NavigateToTakePhotoForRecognitionAction)

fun ChatViewModel.onAttachmentRemoved(item: InputPayloadItem) = reduceState { it.copy(inputPayload = it.inputPayload - item) }

fun ChatViewModel.onVoiceInputClicked() = sendAction(ChatAction.RequestVoiceInputPermissionAction)

fun ChatViewModel.onRecordAudioPermissionResult(granted: Boolean) {
    if (granted) sendAction(ChatAction.NavigateToVoiceInputAction(textSendDisabled = !viewState.value.inputAllowed))
}

/** The voice sheet's words: sent when the user chose send, else put into the message field. */
fun ChatViewModel.onVoiceInputResult(result: VoiceInputResult) {
    val text = result.text.toString()
    if (result.willSent) onSendClicked(text) else sendAction(ChatAction.SetInputAction(text))
}

fun ChatViewModel.onMessageCopied(text: String) = sendAction(ChatAction.CopyAction(text))

fun ChatViewModel.onMessageShared(text: String) = sendAction(ChatAction.ShareAction(text))

fun ChatViewModel.onUrlClicked(url: String) = sendAction(ChatAction.OpenUrlAction(url))

fun ChatViewModel.onSpannedTextFailed(error: Throwable) = Timber.e(error)

fun ChatViewModel.onMessageLiked(answerId: String) {
    saveFeedback(answerId, Feedback.LIKE)
    reduceState { it.copy(feedbackRows = it.feedbackRows + (answerId to FeedbackState.LIKED)) }
}

fun ChatViewModel.onMessageDisliked(answerId: String) {
    saveFeedback(answerId, Feedback.DISLIKE)
    reduceState { it.copy(feedbackRows = it.feedbackRows + (answerId to FeedbackState.DISLIKED), dislikeSheet = DislikeSheetState(answerId)) }
}

/** The answer takes the feedback, shown in its row and stored with it. */
private fun ChatViewModel.saveFeedback(answerId: String, feedback: Feedback) {
    val item = viewState.value.items.filterIsInstance<BotMessageItem>().firstOrNull { it.id == answerId } ?: return
    val rated = item.copy(botAnswer = item.botAnswer.copy(feedback = feedback))
    reduceState { state -> state.copy(items = state.items.map { if (it == item) rated else it }) }
    viewModelScope.launch(ioDispatcher) { feedbackRepository.save(rated.botAnswer) }
}

fun ChatViewModel.onDislikeLinkClicked(answerId: String) = reduceState { it.copy(dislikeSheet = DislikeSheetState(answerId)) }

fun ChatViewModel.onFeedbackOptionSelected(reasonId: String) = reduceState { state ->
    state.copy(dislikeSheet = state.dislikeSheet?.let { sheet ->
        sheet.copy(selectedReasonIds = if (reasonId in sheet.selectedReasonIds) sheet.selectedReasonIds - reasonId else sheet.selectedReasonIds + reasonId)
    })
}

fun ChatViewModel.onFeedbackCommentChanged(text: String) = reduceState { it.copy(dislikeSheet = it.dislikeSheet?.copy(otherText = text)) }

fun ChatViewModel.onFeedbackSubmitted() = reduceState { state ->
    val answerId = state.dislikeSheet?.botAnswerId ?: return@reduceState state
    state.copy(dislikeSheet = null, feedbackRows = state.feedbackRows + (answerId to FeedbackState.FEEDBACK_SENT))
}

fun ChatViewModel.onFeedbackDismissed() = reduceState { it.copy(dislikeSheet = null) }

fun ChatViewModel.onBannerClosed(id: String) = reduceState { state -> state.copy(items = state.items.filterNot { it.id == id }) }

fun ChatViewModel.onFileMessageClicked(item: ChatItem.MessageItem.FileMessageItem) =
    sendAction(ChatAction.NavigateToTextSelectionAction(item.fileMessage.text))

fun ChatViewModel.onItemLongClicked(item: ChatItem.MessageItem) {
    val state = viewState.value
    // By id: the screen may hand in the item as it was drawn, before its last update.
    val isLast = state.items.filterIsInstance<ChatItem.MessageItem>().lastOrNull()?.id == item.id
    viewModelScope.launch(ioDispatcher) {
        // The sheet offers to unpin a message that the pinned list holds.
        val isPinned = chatRepository.getPinnedMessages().any { it.chatId == item.message.chatId && it.timestamp == item.message.timestamp }
        sendAction(ChatAction.NavigateToInteractionListAction(item, isLast, state.chatType, isPinned))
    }
}

fun ChatViewModel.onActionClicked(item: ChatItem.MessageItem, action: MessageAction) = when (action) {
    MessageAction.COPY -> onMessageCopied(item.message.text)
    MessageAction.REGENERATE -> sendPredefinedAction(0)
    MessageAction.MAKE_IT_LONGER -> sendPredefinedAction(1)
    MessageAction.MAKE_IT_SHORTER -> sendPredefinedAction(2)
    MessageAction.SHARE -> onMessageShared(item.message.text)
    MessageAction.SOUND_ON -> onSoundOnClicked(item)
    MessageAction.SOUND_OFF -> onStopSpeakingClicked()
    MessageAction.FEEDBACK_LIKE -> onMessageLiked(item.id)
    MessageAction.FEEDBACK_DISLIKE -> onMessageDisliked(item.id)
    MessageAction.RE_ASK -> onSendClicked(item.message.text)
    MessageAction.SELECT_TEXT -> sendAction(ChatAction.NavigateToTextSelectionAction(item.message.text))
    MessageAction.REPORT -> sendAction(ChatAction.ShowReportDialogAction(item.id))
    MessageAction.PIN, MessageAction.UNPIN -> viewModelScope.launch(ioDispatcher) { chatRepository.setPinned(item.message, action == MessageAction.PIN) }
    MessageAction.COMPARE -> onCompareClicked(item)
    else -> onItemLongClicked(item)
}

/** The compare sheet lists the chat's other models for the question that the answer [item] answers. */
fun ChatViewModel.onCompareClicked(item: ChatItem.MessageItem) {
    val state = viewState.value
    val request = state.items.filterIsInstance<ChatItem.MessageItem.UserMessageItem>().lastOrNull { it.message.timestamp <= item.message.timestamp } ?: return
    sendAction(ChatAction.NavigateToModelsCompareAction(LLM.allModels() - state.llm, request.message.timestamp))
}

/**
 * A model picked in the compare sheet: a pro model waits for a subscription and a sign-in; then
 * the chat takes the model and asks the question of [requestTimestamp] again, behind the send's own gates.
 */
fun ChatViewModel.onModelCompared(llm: LLM, requestTimestamp: Long) {
    viewModelScope.launch(ioDispatcher) {
        analytics.logEvent("compare_models_button_tap", "model" to llm.analyticsName.lowercase())
        val askAgain: suspend () -> Unit = {
            chatController.selectModel(llm, true)
            viewState.value.items.filterIsInstance<ChatItem.MessageItem.UserMessageItem>().firstOrNull { it.message.timestamp == requestTimestamp }?.let {
                sendMessage(it.userRequest.text, it.userRequest.displayText, it.userRequest.payload)
            }
        }
        if (llm.isPro) requestSubscription(Placement.MODELS_COMPARE, AuthNavSource(AuthNavSource.Placement.COMPARE_MODEL, llm.analyticsName), askAgain) else askAgain()
    }
}

/** The creative lab's banner opens the lab with the request before it: its text and the last ten of its pictures. */
fun ChatViewModel.onCreativeLabBannerClicked(item: ChatItem.CreativeLabBannerItem) {
    val request = viewState.value.items.filterIsInstance<ChatItem.MessageItem.UserMessageItem>().lastOrNull { it.timestamp <= item.timestamp }?.userRequest
    sendAction(ChatAction.NavigateToCreativeLabAction("chat", request?.text ?: item.prompt, request?.imagePayload?.map { it.imageUri }?.takeLast(10) ?: item.imageUris))
}

fun ChatViewModel.onInfoMessageClicked(item: ChatItem.InfoMessageItem) = onUpgradeClicked()

fun ChatViewModel.onReasoningCollapsed(answerId: String) = reduceState { state ->
    state.copy(items = state.items.map { if (it is BotMessageItem && it.id == answerId) it.copy(isReasoningCollapsed = !it.isReasoningCollapsed) else it })
}

fun ChatViewModel.onUpgradeClicked() = sendAction(ChatAction.NavigateToSubscriptionAction(Placement.PREMIUM_BANNER, chatOnResult = false))

fun ChatViewModel.onAssistantMessageCountClicked() = onUpgradeClicked()

/** Reads the answer aloud, without its code, with the engine that the user's tier is given. */
fun ChatViewModel.onSoundOnClicked(item: ChatItem.MessageItem) {
    val text = (item.message as? Message.BotAnswer)?.totalTextNoCode ?: item.message.text
    viewModelScope.launch(ioDispatcher) { ttsController.speak(hasSubscriptionUseCase(), text) }
}

fun ChatViewModel.onStopSpeakingClicked() = ttsController.stop()

fun ChatViewModel.onWebSearchToggled() = toggleModel(LLM.findWebSearch(), viewState.value.isWebSearchEnabled)

fun ChatViewModel.onDeepThinkToggled() = toggleModel(LLM.findDeepResearch(), viewState.value.isDeepResearchEnabled)

/** Switches to the mode's model, or back to the default one when the mode is on. */
private fun ChatViewModel.toggleModel(modeModel: LLM?, isOn: Boolean) =
    chatController.selectModel(if (isOn || modeModel == null) LLM.getDefault() else modeModel, true)

fun ChatViewModel.onModelSelected(llm: LLM) = chatController.selectModel(llm, true)

fun ChatViewModel.onSettingsClicked() = sendAction(ChatAction.NavigateToChatSettingsAction(viewState.value.llm, viewState.value.unavailableModels))

fun ChatViewModel.onNewChatClicked() {
    userRequestJob?.cancel()
    // A fresh chat that keeps the model and the top bar's and input's buttons.
    reduceState {
        ChatViewModel.ChatViewState(
            llm = it.llm,
            isNewChatButtonVisible = it.isNewChatButtonVisible,
            isModelCatalogueLoaded = it.isModelCatalogueLoaded,
            isSearchModeButtonVisible = it.isSearchModeButtonVisible,
            isDeepResearchModeButtonVisible = it.isDeepResearchModeButtonVisible,
        )
    }
    addWelcomeMessage()
}

fun ChatViewModel.onScrollToBottomClicked() = reduceState { it.copy(isInitiallyScrolledToBottom = true) }

fun ChatViewModel.onUserInput() = reduceState { it.copy(isInitiallyScrolledToBottom = true) }

fun ChatViewModel.onVisibleItemsChanged(ids: List<String>) = Unit

fun ChatViewModel.onContextAdShown(id: String) = analytics.logEvent("context_ad_shown", "id" to id)


/** Asks the prepared request of a message action (regenerate, longer, shorter), shown under its short name. */
private fun ChatViewModel.sendPredefinedAction(id: Int) {
    viewModelScope.launch(ioDispatcher) {
        chatController.predefinedAction(id)?.let { sendMessage(it.text, it.displayText, emptyList()) }
    }
}
