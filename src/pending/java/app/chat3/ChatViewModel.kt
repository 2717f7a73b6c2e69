/*
 * Drives a chat screen: it rebuilds the navigation arguments from the saved state, prepares the
 * chat from them (history, a text file, a model, or the translator, image and assistant modes) and
 * then turns typed text into requests that are checked against a send limit, saved and answered
 * through a completion flow. Startup has a fixed order: onExit applies the default settings in one
 * coroutine, and startJob waits for that job before running handleArgs and saveChatOrigin. A
 * message goes sendText, sendUserMessage, sendPrompt, proceedWithResult, sendRequest, and then
 * collectCompletion inside completionJob. All screen data lives in the shared ChatState, which is
 * changed only through updateState. The job fields keep a second completion or retry from starting
 * while one is still running.
 */
package app.chat3

import analytics.AnalyticsAdapter
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.IsUserLoggedInUseCase
import app.mvi.base.BaseViewModel
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.CodeInterpreter
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.MessagePayload
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Prompt
import config.ConfigAdapter
import delegates.AssistantsViewModelDelegate
import delegates.ChatSettingsDelegate
import delegates.FollowUpDelegate
import delegates.Gpt4Delegate
import delegates.ImagesDelegate
import delegates.InputPayloadDelegate
import delegates.MessageActionsDelegate
import delegates.ModelsCompareDelegate
import delegates.SystemMessageDelegate
import delegates.ToolsDelegate
import domain.AddTextFileToChatUseCase
import domain.ChatHistoryLimit
import domain.GetCompletionFlowUseCase
import domain.GetDeepResearchOperationAnswerUseCase
import domain.LoadHistoryUseCase
import domain.ProceedWithCompletionFlowUseCase
import domain.ResolveChatNameUseCase
import featureflags.Feature
import featureswitch.FeatureSwitcher
import imagegeneration.GetImageGenerationTryPromptUseCase
import java.io.Serializable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import logging.Logger
import app.chat.usecase.UpdateChatCountPropertiesUseCase
import rate.CheckCustomRateDialogRequiredUseCase
import rate.CheckPlatformRateDialogRequiredUseCase
import com.cyridex.lib_config.ConfigKey
import subscription.CheckHasSubscriptionUseCase
import app.system.CurrentTimeProvider
import app.speech.TtsManager
import ttsanalytics.TtsAnalyticsAdapter
import usecases.CanSendChatMessageUseCase
import usecases.CheckChatResetAllowedUseCase
import usecases.CheckImageSettingsShownUseCase
import usecases.CheckSaveShareImageButtonsVisibleUseCase
import usecases.DeleteLostFilesUseCase
import usecases.DeleteMessageUseCase
import usecases.GetChatOriginUseCase
import usecases.GetDefaultChatSettingsUseCase
import usecases.GetFileActionPromptsUseCase
import usecases.GetImageProPromptUseCase
import usecases.IncreaseChatSessionCountUseCase
import usecases.SaveChatOriginIfEmptyUseCase
import app.chat2.SaveMessageUseCase
import usecases.SetImageSettingsShownUseCase
import usecases.SetTtsLaunchedBeforeUseCase
import usecases.StopCompletionFlowUseCase
import usecases.UpdateMessageUseCase

/**
 * Ten of the injected delegates are also passed to BaseViewModel; ttsManager, ttsAnalyticsAdapter
 * and the use cases are only held as properties.
 */
class ChatViewModel(
    val savedStateHandle: SavedStateHandle,
    val analyticsAdapter: AnalyticsAdapter,
    val configAdapter: ConfigAdapter,
    val getCompletionFlowUseCase: GetCompletionFlowUseCase,
    val canSendChatMessageUseCase: CanSendChatMessageUseCase,
    val checkPlatformRateDialogRequiredUseCase: CheckPlatformRateDialogRequiredUseCase,
    val checkCustomRateDialogRequiredUseCase: CheckCustomRateDialogRequiredUseCase,
    val increaseChatSessionCountUseCase: IncreaseChatSessionCountUseCase,
    val loadHistoryUseCase: LoadHistoryUseCase,
    val saveMessageUseCase: SaveMessageUseCase,
    val deleteMessageUseCase: DeleteMessageUseCase,
    val updateMessageUseCase: UpdateMessageUseCase,
    val addTextFileToChatUseCase: AddTextFileToChatUseCase,
    val checkSaveShareImageButtonsVisibleUseCase: CheckSaveShareImageButtonsVisibleUseCase,
    val checkChatResetAllowedUseCase: CheckChatResetAllowedUseCase,
    val getFileActionPromptsUseCase: GetFileActionPromptsUseCase,
    val setImageSettingsShownUseCase: SetImageSettingsShownUseCase,
    val getImageProPromptUseCase: GetImageProPromptUseCase,
    val checkImageSettingsShownUseCase: CheckImageSettingsShownUseCase,
    val setTtsLaunchedBeforeUseCase: SetTtsLaunchedBeforeUseCase,
    val deleteLostFilesUseCase: DeleteLostFilesUseCase,
    val resolveChatNameUseCase: ResolveChatNameUseCase,
    val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    val getDefaultChatSettingsUseCase: GetDefaultChatSettingsUseCase,
    val getDeepResearchOperationAnswerUseCase: GetDeepResearchOperationAnswerUseCase,
    val stopCompletionFlowUseCase: StopCompletionFlowUseCase,
    val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    val proceedWithCompletionFlowUseCase: ProceedWithCompletionFlowUseCase,
    val getChatOriginUseCase: GetChatOriginUseCase,
    val saveChatOriginIfEmptyUseCase: SaveChatOriginIfEmptyUseCase,
    val updateChatCountPropertiesUseCase: UpdateChatCountPropertiesUseCase,
    val getImageGenerationTryPromptUseCase: GetImageGenerationTryPromptUseCase,
    val currentTimeProvider: CurrentTimeProvider,
    val featureSwitcher: FeatureSwitcher,
    val dispatcherIo: CoroutineDispatcher,
    val followUpDelegate: FollowUpDelegate,
    val modelsCompareDelegate: ModelsCompareDelegate,
    val imagesDelegate: ImagesDelegate,
    val messageActionsDelegate: MessageActionsDelegate,
    val gpt4Delegate: Gpt4Delegate,
    val systemMessageDelegate: SystemMessageDelegate,
    val chatSettingsDelegate: ChatSettingsDelegate,
    val toolsDelegate: ToolsDelegate,
    val inputPayloadDelegate: InputPayloadDelegate,
    val ttsManager: TtsManager,
    val ttsAnalyticsAdapter: TtsAnalyticsAdapter,
    val assistantsViewModelDelegate: AssistantsViewModelDelegate,
) : BaseViewModel<ChatState, ChatEffect, ViewAction>(
    followUpDelegate,
    modelsCompareDelegate,
    imagesDelegate,
    messageActionsDelegate,
    gpt4Delegate,
    systemMessageDelegate,
    chatSettingsDelegate,
    toolsDelegate,
    inputPayloadDelegate,
    assistantsViewModelDelegate,
) {

    // Job that applies the default chat settings; startJob joins it so argument handling runs
    // after the defaults are set.
    var initialJob: Job? = null
    // The running completion collection; sendRequest starts a new one only when this is null or
    // completed, while loadHistory assigns it directly.
    var completionJob: Job? = null
    // Runs handleArgs and saveChatOrigin once initialJob has finished.
    var startJob: Job? = null
    // Lets retry ignore further calls while a retry or edit is still in progress.
    var retryJob: Job? = null

    // Starts on the IO dispatcher as soon as the view model is built; no method in this class
    // waits for it.
    val initJob: Job = viewModelScope.launch(dispatcherIo) {
        deleteLostFilesUseCase()
    }

    override fun createInitialState(): ChatState {
        // navArgs yields false for withProImageSettings when the key is absent, so a plain chat
        // starts without the pro image flag.
        return ChatState(withProImageSettings = navArgs().withProImageSettings)
    }

    override fun onExit() {
        // The default settings and the argument handling run in separate coroutines. The argument
        // handling waits for the defaults, so a model chosen in handleArgs is applied last.
        initialJob = viewModelScope.launch(dispatcherIo) { applyDefaultChatSettings() }
        // scope() may return null, and then the selected prompt is not observed.
        val delegate = assistantsViewModelDelegate
        delegate.scope()?.launch(delegate.dispatcher) {
            delegate.observeSelectedPrompt()
        }
        startJob = viewModelScope.launch(dispatcherIo) {
            initialJob?.join()
            handleArgs(navArgs())
            // Passing null makes saveChatOrigin fall back to the source navigation argument, and
            // it does nothing when that is absent too.
            saveChatOrigin(null)
        }
    }

    // Ordinals 0 and 1 send the request as usual; any other result marks the limit as reached,
    // and ordinal 24 reports the history limit of the attached file source.
    suspend fun proceedWithResult(
        result: ChatHistoryLimit,
        request: Message.UserRequest,
        state: ChatState,
    ) {
        when (result.ordinal) {
            // Sending with false saves the request and may start a completion.
            0, 1 -> sendRequest(request, false)
            // With true, sendRequest only clears failed items and the input and then returns, so
            // nothing is saved and no completion starts. The limit message is chosen by the first
            // file flag set, in the order doc master, YouTube, URL; if none is set, no message is
            // shown.
            24 -> {
                setInputEnabled(false)
                sendRequest(request, true)
                when {
                    state.hasDocMasterFile ->
                        systemMessageDelegate.showLimitMessage(ChatHistoryLimit.DOC_MASTER_HISTORY_LIMIT)

                    state.hasYoutubeFile ->
                        systemMessageDelegate.showLimitMessage(ChatHistoryLimit.YOUTUBE_HISTORY_LIMIT)

                    state.hasUrlFile ->
                        systemMessageDelegate.showLimitMessage(ChatHistoryLimit.URL_MASTER_LIMIT)
                }
            }

            else -> {
                // Input stays disabled after a blocked send, and the limit message shown is the
                // one for the returned result itself.
                setInputEnabled(false)
                sendRequest(request, true)
                systemMessageDelegate.showLimitMessage(result)
            }
        }
    }

    // Fills the input box with text; compare editLastRequest, which sends the same action with
    // both flags set to true.
    fun prefillInput(text: String) {
        sendAction(SetInputTextAction(text, false, false))
    }

    // flowOn moves the upstream work to the IO dispatcher. onCompletion re-enables input whether
    // the flow ends normally, fails or is cancelled. Because catch comes after it, errors are
    // swallowed and collect does not throw. A BotAnswer is handled only the first time its id
    // appears, since LinkedHashSet.add returns false for an id already seen.
    suspend fun collectCompletion(flow: Flow<Message>) {
        val handledIds = LinkedHashSet<String>()
        var codeInterpreter = CodeInterpreter()
        var lastAnswer: Message.BotAnswer? = null
        flow.flowOn(dispatcherIo)
            .onCompletion { setInputEnabled(true) }
            .catch { }
            .collect { message ->
                when (message) {
                    is Message.CodeInterpreterAnswer -> codeInterpreter = message.codeInterpreter
                    is Message.BotAnswer -> if (handledIds.add(message.id)) lastAnswer = message
                    else -> Unit
                }
            }
    }

    // Chooses the model and chat settings a new chat starts with.
    suspend fun applyDefaultChatSettings() {
        val defaults = getDefaultChatSettingsUseCase()
        // When the remote flag is on, the model last used in this session wins over the default;
        // if no model was used yet (lastModel is null), the default model is used.
        val llm = if (configAdapter.remoteConfig.isEnabled(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION)) {
            gpt4Delegate.session.lastModel ?: defaults.llm
        } else {
            defaults.llm
        }
        gpt4Delegate.selectModel(llm, false)
        chatSettingsDelegate.applySettings(defaults.chatSettings)
    }

    suspend fun markLastMessageStopped() {
        // deleteTrailingItems is handed the delete use case so the items it drops can also be
        // removed from storage; only the list it returns is worked on below.
        var items = deleteTrailingItems(state.value.items, deleteMessageUseCase::invoke)
        // Only MessageItem entries count, so other item types at the end of the list are passed
        // over when finding the last message.
        val lastItem = items.filterIsInstance<MessageItem>().lastOrNull()
        if (lastItem is BotAnswerItem) {
            val index = items.indexOf(lastItem).takeIf { it != -1 }
            if (index != null) {
                val updated = items.toMutableList()
                // Inserting the copy after the original and then removing the original leaves the
                // copy at the same position. For example, with [A, B] and index 1: adding gives
                // [A, B, B'] and removing index 1 gives [A, B'].
                updated.add(index + 1, lastItem.copy(isLoading = false))
                updated.removeAt(index)
                items = updated.toList()
            }
        } else if (lastItem is UserMessageItem) {
            val index = items.indexOf(lastItem).takeIf { it != -1 }
            if (index != null) {
                val updated = items.toMutableList()
                // A stopped user message with no answer after it is marked as failed, which lets
                // sendRequest delete it on the next send.
                updated.add(index + 1, lastItem.copy(isFailed = true))
                updated.removeAt(index)
                items = updated.toList()
            }
        }
        val newItems = items
        updateState { copy(items = newItems) }
        // Runs after the items are written so the model state is refreshed against the updated
        // list.
        gpt4Delegate.refreshModelState()
    }

    // Resends the last user message through the full send path, so the send limit and login checks
    // run again.
    suspend fun retryLastRequest() {
        // Clears the input before the request is rebuilt from the stored item.
        sendAction(SetInputTextAction())
        val value = state.value
        // This finds the last user message anywhere in the list, even when answers follow it; with
        // no user message, nothing happens.
        val lastRequestItem = value.items.filterIsInstance<UserMessageItem>().lastOrNull() ?: return
        val items = value.items - lastRequestItem
        // The old message is deleted from storage and from the list before resending, so the
        // retried request does not appear twice.
        deleteMessageUseCase(lastRequestItem.message)
        updateState { copy(items = items) }
        val request = lastRequestItem.request
        sendUserMessage(request.text, request.displayText, request.payload)
    }

    // Runs action only for a subscribed user and, when requiresLogin is true, only for a logged-in
    // one; otherwise the action is handed to the paywall or login action instead.
    suspend fun runWithPremium(
        placement: Placement,
        requiresLogin: Boolean,
        action: suspend () -> Unit,
    ) {
        // The subscription check comes first, so a user with neither a subscription nor a login
        // sees the paywall, with requiresLogin passed along, rather than the login screen.
        if (!checkHasSubscriptionUseCase()) {
            sendAction(ShowPaywallAction(placement, false, requiresLogin, action))
            return
        }
        if (requiresLogin && !isUserLoggedInUseCase()) {
            sendAction(ShowLoginAction(action))
            return
        }
        action()
    }

    // Sets the chat up from the navigation arguments. Only the first matching branch of the when
    // runs, in this order: assistant prompt, chat id, text id, image generation, pro image
    // settings, image upload, model, translator, photo transform. For example, arguments with both
    // a chatId and an llmModel load the history and ignore the model. The voice, tools and
    // category flags after the when are checked on their own and can apply together with any
    // branch.
    suspend fun handleArgs(args: ChatFragmentArgs) {
        var chatType = ChatType.EMPTY_FREE_CHAT
        var imageSettings: ImageSettings? = null
        val assistantPrompt = args.assistantPrompt
        val chatId = args.chatId
        val textId = args.textId
        val llm = args.llmModel
        when {
            assistantPrompt != null -> {
                chatType = ChatType.ASSISTANT
                // The assistant model is set before the prompt is selected and before
                // refreshUiState, which reads assistantPrompt from the state.
                gpt4Delegate.selectModel(LLM.GPT5MINI, false)
                assistantsViewModelDelegate.selectPrompt(assistantPrompt)
                refreshUiState()
            }

            // The chat type comes from the stored history.
            chatId != null -> chatType = loadHistory(chatId)

            // The chat type follows the source of the added file, or stays an empty free chat when
            // no file item was produced.
            textId != null -> chatType = addTextFile(textId)

            args.withImageGeneration -> {
                chatType = ChatType.EMPTY_FREE_CHAT
                // If no try prompt is available, showImageGenerationPrompt returns at once; this
                // branch does not call refreshUiState.
                showImageGenerationPrompt()
            }

            args.withProImageSettings -> {
                chatType = ChatType.PRO_IMAGE
                // This is the only branch that gives imageSettings a value; every other branch
                // leaves it null.
                imageSettings = ImageSettings()
                gpt4Delegate.selectModel(LLM.GPT4oMINI, false)
                refreshUiState(withImageSettings = true)
                // Launched and not awaited; refreshUiState has already run, so its check reads the
                // shown flag as it was before this screen opened, and on a first visit focus is
                // not requested.
                viewModelScope.launch(dispatcherIo) { setImageSettingsShownUseCase() }
            }

            args.withImageUpload -> {
                chatType = ChatType.IMAGE_UPLOAD
                gpt4Delegate.selectModel(LLM.GPT4o, false)
                val processedUri = args.processedImageUri
                // The image is attached only when a processed URI was passed; the original URI is
                // handed over as it is and may be null.
                if (processedUri != null) {
                    inputPayloadDelegate.setImage(args.originalImageUri, processedUri)
                    updateState { copy(isImageAttached = true) }
                }
                prefillInput(args.imagePrompt?.text ?: "")
                refreshUiState(isImageUpload = true)
            }

            llm != null -> {
                // Only DEEP_SEEK_R1 gets its own chat type; every other model passed in opens a
                // free chat.
                chatType = if (llm == LLM.DEEP_SEEK_R1) ChatType.DEEP_SEEK else ChatType.EMPTY_FREE_CHAT
                gpt4Delegate.selectModel(llm, false)
                refreshUiState()
            }

            args.withTranslator -> {
                chatType = ChatType.TRANSLATOR
                gpt4Delegate.selectModel(LLM.GPT4oMINI, false)
                updateState { copy(isTranslatorVisible = true) }
                sendAction(SetTranslatorLanguagesAction(null, null))
                refreshUiState(isTranslator = true)
            }

            args.withPhotoTransform -> {
                gpt4Delegate.selectModel(LLM.GPT4oMINI, false)
                chatType = ChatType.EMPTY_FREE_CHAT
                refreshUiState()
                val delegate = toolsDelegate
                // Opening the photo transform runs in the tools delegate's own scope and is
                // skipped when that scope is null.
                delegate.scope()?.launch(delegate.dispatcher) { delegate.openPhotoTransform() }
            }

            else -> {
                chatType = ChatType.EMPTY_FREE_CHAT
                refreshUiState()
            }
        }
        // A single update after the branch writes the chosen type and clears imageSettings for
        // every branch except pro image.
        updateState { copy(chatType = chatType, imageSettings = imageSettings) }
        if (args.withVoiceInput) {
            // Voice input from navigation is logged as the same event as tapping the voice icon.
            analyticsAdapter.logEvent("voice_icon_tap")
            sendAction(StartVoiceInputAction)
        }
        if (args.withToolsOpened) {
            openTools()
        }
        if (args.withCategoryOpened) {
            sendAction(OpenCategoryAction(args.categoryId))
        }
    }

    // Logs the opening of a chat with its origin, id, model, tone and length.
    fun logChatOpen(source: String) {
        val state = state.value
        val origin = state.chatOrigin
        val id = state.chatId
        // Only user messages are counted; for example, three requests with three answers report
        // "3".
        val count = state.items
            .count { it is UserMessageItem }

        analyticsAdapter.logEvent(
            "chat_open",
            "source" to source,
            "chat_origin" to origin,
            "chat_id" to id,
            "messages_count" to count.toString(),
            "model" to state.llm.analyticsName,
            "parameter_tone" to state.chatSettings.responseTone.analyticsName,
            "parameter_length" to state.chatSettings.responseLength.analyticsName,
        )
    }

    // Shows default settings unless the chat is a translator or has an assistant prompt, sets the
    // welcome item and may request input focus.
    fun refreshUiState(
        withImageSettings: Boolean = false,
        isImageUpload: Boolean = false,
        isTranslator: Boolean = false,
    ) {
        if (!isTranslator && state.value.assistantPrompt == null) {
            chatSettingsDelegate.showDefaultSettings()
        }
        if (withImageSettings) {
            imagesDelegate.showImageSettings()
        }
        val assistantPrompt = state.value.assistantPrompt
        // An assistant prompt supplies its own welcome text; otherwise a fixed resource id is
        // picked, checking image upload first, then translator, then the current model.
        val welcomeItem = if (assistantPrompt != null) {
            val now = currentTimeProvider.currentTimeMillis()
            WelcomeItem(timestamp = now, text = assistantPrompt.welcome)
        } else {
            val now = currentTimeProvider.currentTimeMillis()
            val textRes = when {
                isImageUpload -> 2132017288
                isTranslator -> 2132017289
                else -> when (state.value.llm) {
                    LLM.DEEP_SEEK_R1 -> 2132017287
                    else -> 2132017286
                }
            }
            WelcomeItem(timestamp = now, textRes = textRes)
        }
        updateState { copy(welcomeItem = welcomeItem) }
        // Focus is requested only when none of the voice, tools, photo transform or category
        // arguments is set, and either this is not a pro image chat or its image settings were
        // already shown. navArgs rebuilds the arguments from the saved state on each call.
        if ((!navArgs().withProImageSettings || checkImageSettingsShownUseCase()) &&
            !navArgs().withVoiceInput && !navArgs().withToolsOpened &&
            !navArgs().withPhotoTransform && !navArgs().withCategoryOpened
        ) {
            sendAction(FocusInputAction)
        }
    }

    // Sends typed text with no display text and no payloads from a coroutine on the IO dispatcher.
    fun sendText(text: String) {
        viewModelScope.launch(dispatcherIo) {
            sendUserMessage(text, null, emptyList())
        }
    }

    // Clears failed and superseded items from the chat, then, unless the limit is reached, saves
    // the request and starts a completion if none is running.
    suspend fun sendRequest(
        request: Message.UserRequest,
        isLimitReached: Boolean,
    ) {
        // Failed user messages are removed from storage by their request before the list is
        // rebuilt.
        val failedItems = state.value.items
            .filterIsInstance<UserMessageItem>()
            .filter { it.isFailed }
        for (item in failedItems) {
            deleteMessageUseCase(item.request)
        }
        // The current list goes through deleteItemsOfRequest with the delete use case, and the
        // failed items are then removed from what it returns.
        val remaining = deleteItemsOfRequest(state.value.items, request, deleteMessageUseCase::invoke)
        val items = remaining - failedItems.toSet()
        updateState { copy(items = items) }
        sendAction(SetInputTextAction())
        if (isLimitReached) {
            return
        }
        saveMessageUseCase(request)
        // The chat count properties are updated only when exactly one user message item is left in
        // the list.
        if (items.count { it is UserMessageItem } == 1) {
            updateChatCountPropertiesUseCase()
        }
        val job = completionJob
        // If a completion is still running, the request is saved but no new completion is started
        // here.
        if (job == null || job.isCompleted) {
            completionJob = viewModelScope.launch(dispatcherIo) {
                collectCompletion(getCompletionFlowUseCase(request))
            }
        }
    }

    // Stores the chat origin if none is stored yet and puts the stored value into the state.
    suspend fun saveChatOrigin(source: String?) {
        // The argument wins over the navigation source; with neither, the method returns without
        // touching storage or state.
        val origin = source ?: navArgs().source ?: return
        // The chat id from navigation takes priority over the one in the state.
        val chatId = navArgs().chatId ?: state.value.chatId
        saveChatOriginIfEmptyUseCase(chatId, origin)
        val savedOrigin = getChatOriginUseCase(chatId)
        // A previously stored origin wins over the new one, because the save only writes when the
        // stored value is empty.
        val chatOrigin = savedOrigin ?: origin
        updateState { copy(chatOrigin = chatOrigin) }
    }

    // Acts only when the very last item is a user message, unlike retryLastRequest, which looks
    // for the last user message anywhere.
    suspend fun editLastRequest() {
        val lastItem = state.value.items.lastOrNull() as? UserMessageItem ?: return
        deleteMessageUseCase(lastItem.message)
        // Inside updateState, items refers to the current state's items, not to a local value.
        updateState { copy(items = items - lastItem) }
        val text = lastItem.message.text
        // The removed text goes back into the input with both flags true, unlike prefillInput,
        // which sends both as false.
        sendAction(SetInputTextAction(text, true, true))
    }

    suspend fun sendPrompt(
        text: String,
        displayText: String?,
        payload: List<MessagePayload>,
    ) {
        // The selected prompt is logged only when its text still appears in the message, but it is
        // cleared from the state in both cases.
        val prompt = state.value.prompt
        if (prompt != null) {
            val shouldLogPromptUsed = prompt.text in text
            if (shouldLogPromptUsed) {
                analyticsAdapter.logEvent(
                    "prompt_used",
                    "prompt_title" to prompt.analyticsName,
                )
            }
            updateState {
                copy(prompt = null)
            }
        }
        sendAction(ClearFocusAction)
        // This snapshot is taken after the prompt was cleared and is what the request and the
        // deferred login action use.
        val state = state.value
        val chatType = state.chatType
        val timestamp = currentTimeProvider.currentTimeMillis()
        // Translation languages go into the request only in a translator chat and are null
        // otherwise.
        val translateFrom = state.translateFrom?.takeIf { chatType == ChatType.TRANSLATOR }
        val translateTo = state.translateTo?.takeIf { chatType == ChatType.TRANSLATOR }
        val request = Message.UserRequest(
            state.chatId,
            text,
            timestamp,
            displayText,
            payload,
            translateFrom,
            translateTo,
        )
        val result = canSendChatMessageUseCase(
            state.llm,
            state.isDeepResearch,
            chatType == ChatType.ASSISTANT,
        )
        // A pro model with a PASS_PRO result needs a logged-in user; the same result, request and
        // state are proceeded with from the login action.
        if (result == ChatHistoryLimit.PASS_PRO && state.llm.isPro && !isUserLoggedInUseCase()) {
            sendAction(ShowLoginAction { proceedWithResult(result, request, state) })
            return
        }
        proceedWithResult(result, request, state)
    }

    suspend fun showImageGenerationPrompt() {
        // Without a try prompt nothing changes: no model, hint, settings or input update.
        val prompt = getImageGenerationTryPromptUseCase() ?: return
        gpt4Delegate.selectModel(LLM.GPT4oMINI, false)
        updateState { copy(isImageGenerationHintVisible = true) }
        chatSettingsDelegate.showDefaultSettings()
        prefillInput(prompt)
    }

    fun showMessage(messageRes: Int) {
        sendAction(ShowMessageAction(messageRes))
    }

    // Maps a stored message to a list item, or to null for message types the list does not show.
    suspend fun toMessageItem(message: Message, isLast: Boolean): MessageItem? {
        return when (message) {
            is Message.UserRequest -> UserMessageItem(message.timestamp.toString(), message, false)

            is Message.BotAnswer -> toBotAnswerItem(
                message,
                false,
                checkSaveShareImageButtonsVisibleUseCase(),
                modelsCompareDelegate.isCompareEnabled() && isLast,
            )

            is Message.FileMessage -> {
                // File action prompts are loaded only for the last message; earlier file items get
                // an empty list.
                val actionPrompts = if (!isLast) emptyList() else getFileActionPromptsUseCase()
                when (message.source) {
                    Message.FileMessage.Source.DOC_MASTER -> DocMasterItem(message, actionPrompts)
                    Message.FileMessage.Source.YOUTUBE -> YoutubeItem(message, actionPrompts)
                    Message.FileMessage.Source.URL_MASTER -> UrlMasterItem(message, actionPrompts)
                }
            }

            is Message.OperationAnswer -> OperationAnswerItem(message)

            is Message.LimitAnswer,
            is Message.SystemRequest,
            is Message.AnalyticsAnswer,
            is Message.WebSourcesAnswer,
            is Message.CodeInterpreterAnswer,
            is Message.Ping -> null

            is Message.UnknownType -> null
        }
    }

    // Turns the input on or off; collectCompletion turns it back on whenever its flow ends.
    fun setInputEnabled(enabled: Boolean) {
        updateState { copy(isInputEnabled = enabled) }
    }

    // Rebuilds the navigation arguments from the saved state on every call, with no caching. A
    // missing Boolean key gives false, and a Boolean key stored as null throws
    // IllegalArgumentException. A missing object key gives null, and its class must be Parcelable
    // or Serializable or an UnsupportedOperationException is thrown.
    fun navArgs(): ChatFragmentArgs {
        val handle = savedStateHandle
        val sendText = if (handle.contains("sendText")) {
            handle.get<Boolean>("sendText")
                ?: throw IllegalArgumentException("Argument \"sendText\" of type boolean does not support null values")
        } else {
            false
        }
        val assistantPrompt = if (handle.contains("assistantPrompt")) {
            // The type check runs on the class itself, not on the stored value, so it gives the
            // same result on every call.
            if (!Parcelable::class.java.isAssignableFrom(AssistantPrompt::class.java) &&
                !Serializable::class.java.isAssignableFrom(AssistantPrompt::class.java)
            ) {
                throw UnsupportedOperationException(
                    AssistantPrompt::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            handle.get<AssistantPrompt>("assistantPrompt")
        } else {
            null
        }
        val chatId = if (handle.contains("chatId")) handle.get<String>("chatId") else null
        val textId = if (handle.contains("textId")) handle.get<String>("textId") else null
        val withImageGeneration = if (handle.contains("withImageGeneration")) {
            handle.get<Boolean>("withImageGeneration")
                ?: throw IllegalArgumentException("Argument \"withImageGeneration\" of type boolean does not support null values")
        } else {
            false
        }
        val withProImageSettings = if (handle.contains("withProImageSettings")) {
            handle.get<Boolean>("withProImageSettings")
                ?: throw IllegalArgumentException("Argument \"withProImageSettings\" of type boolean does not support null values")
        } else {
            false
        }
        val withImageUpload = if (handle.contains("withImageUpload")) {
            handle.get<Boolean>("withImageUpload")
                ?: throw IllegalArgumentException("Argument \"withImageUpload\" of type boolean does not support null values")
        } else {
            false
        }
        val withPhotoTransform = if (handle.contains("withPhotoTransform")) {
            handle.get<Boolean>("withPhotoTransform")
                ?: throw IllegalArgumentException("Argument \"withPhotoTransform\" of type boolean does not support null values")
        } else {
            false
        }
        val llmModel = if (handle.contains("llmModel")) {
            if (!Parcelable::class.java.isAssignableFrom(LLM::class.java) &&
                !Serializable::class.java.isAssignableFrom(LLM::class.java)
            ) {
                throw UnsupportedOperationException(
                    LLM::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            handle.get<LLM>("llmModel")
        } else {
            null
        }
        val withVoiceInput = if (handle.contains("withVoiceInput")) {
            handle.get<Boolean>("withVoiceInput")
                ?: throw IllegalArgumentException("Argument \"withVoiceInput\" of type boolean does not support null values")
        } else {
            false
        }
        val withToolsOpened = if (handle.contains("withToolsOpened")) {
            handle.get<Boolean>("withToolsOpened")
                ?: throw IllegalArgumentException("Argument \"withToolsOpened\" of type boolean does not support null values")
        } else {
            false
        }
        val withCategoryOpened = if (handle.contains("withCategoryOpened")) {
            handle.get<Boolean>("withCategoryOpened")
                ?: throw IllegalArgumentException("Argument \"withCategoryOpened\" of type boolean does not support null values")
        } else {
            false
        }
        // categoryId defaults to -1 when absent; a stored null throws like the Boolean keys.
        val categoryId = if (handle.contains("categoryId")) {
            handle.get<Long>("categoryId")
                ?: throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
        } else {
            -1L
        }
        val withTranslator = if (handle.contains("withTranslator")) {
            handle.get<Boolean>("withTranslator")
                ?: throw IllegalArgumentException("Argument \"withTranslator\" of type boolean does not support null values")
        } else {
            false
        }
        val originalImageUri = if (handle.contains("originalImageUri")) {
            if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                !Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                throw UnsupportedOperationException(
                    Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            handle.get<Uri>("originalImageUri")
        } else {
            null
        }
        val processedImageUri = if (handle.contains("processedImageUri")) {
            if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                !Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                throw UnsupportedOperationException(
                    Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            handle.get<Uri>("processedImageUri")
        } else {
            null
        }
        val imagePrompt = if (handle.contains("imagePrompt")) {
            if (!Parcelable::class.java.isAssignableFrom(Prompt::class.java) &&
                !Serializable::class.java.isAssignableFrom(Prompt::class.java)
            ) {
                throw UnsupportedOperationException(
                    Prompt::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            handle.get<Prompt>("imagePrompt")
        } else {
            null
        }
        val source = if (handle.contains("source")) handle.get<String>("source") else null
        return ChatFragmentArgs(
            sendText,
            assistantPrompt,
            chatId,
            textId,
            withImageGeneration,
            withProImageSettings,
            withImageUpload,
            withPhotoTransform,
            llmModel,
            withVoiceInput,
            withToolsOpened,
            withCategoryOpened,
            categoryId,
            withTranslator,
            originalImageUri,
            processedImageUri,
            imagePrompt,
            source,
        )
    }

    // The model is passed through gpt4Delegate.resolveModel before it is written to the state.
    suspend fun loadHistory(chatId: String): ChatType {
        // The loading flag is set here and reset when the history is applied; the items are filled
        // in from the history further down.
        updateState { copy(isHistoryLoading = true) }
        val loaded = loadHistoryUseCase(chatId)
        val history = loaded.copy(llm = gpt4Delegate.resolveModel(loaded.llm))
        val items = ArrayList<MessageItem>()
        // Only the last message gets isLast; with five messages, index 4 does. Messages that map
        // to null are left out of the list.
        history.messages.forEachIndexed { index, message ->
            val item = toMessageItem(message, index == history.messages.size - 1)
            if (item != null) {
                items.add(item)
            }
        }
        val hasDocMaster = items.any {
            it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER
        }
        val hasYoutube = items.any {
            it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE
        }
        // History holding a doc master or YouTube file while that feature is switched off shows a
        // message and marks the history as unavailable; the items are still loaded.
        val isDocMasterUnavailable = hasDocMaster && !featureSwitcher.isEnabled(Feature.DOC_MASTER)
        val isYoutubeUnavailable = hasYoutube && !featureSwitcher.isEnabled(Feature.YOUTUBE_SUMMARY)
        val isFeatureUnavailable = isYoutubeUnavailable || isDocMasterUnavailable
        if (isFeatureUnavailable) {
            showMessage(2132017469)
        }
        val lastTranslatorItem = items
            .filterIsInstance<UserMessageItem>()
            .lastOrNull { it.request.forTranslator }
        val followUps = followUpDelegate.loadFollowUps(history)
        // Any translator request in the chat suppresses follow-up questions.
        val followUpQuestions = if (lastTranslatorItem != null) emptyList() else followUps
        val hasSubscription = checkHasSubscriptionUseCase()
        val chatType = history.chatType
        // A single update writes the loaded chat and clears isHistoryLoading.
        updateState {
            copy(
                chatId = chatId,
                items = items,
                followUpQuestions = followUpQuestions,
                isHistoryUnavailable = isFeatureUnavailable,
                llm = history.llm,
                chatSettings = history.chatSettings,
                assistantPrompt = history.assistantPrompt,
                chatType = chatType,
                hasSubscription = hasSubscription,
                isHistoryLoading = false,
            )
        }
        val lastRequest = history.messages.filterIsInstance<Message.UserRequest>().lastOrNull()
        // If the history has a user request, a completion is started for it with the history and
        // chat type; completionJob is replaced without checking for a running job.
        if (lastRequest != null) {
            completionJob = viewModelScope.launch(dispatcherIo) {
                collectCompletion(proceedWithCompletionFlowUseCase(lastRequest, history, chatType))
            }
        }
        // The translator languages are restored from the last translator request, and model
        // compare is turned off.
        if (chatType == ChatType.TRANSLATOR && lastTranslatorItem != null) {
            val request = lastTranslatorItem.request
            sendAction(SetTranslatorLanguagesAction(request.translateFrom, request.translateTo))
            modelsCompareDelegate.updateState { copy(isCompareEnabled = false) }
            return chatType
        }
        if (chatType == ChatType.ASSISTANT) {
            modelsCompareDelegate.updateState { copy(isCompareEnabled = false) }
        }
        return chatType
    }

    // Switches to a fixed model, shows the default settings and adds the text file to the chat.
    suspend fun addTextFile(textId: String): ChatType {
        gpt4Delegate.selectModel(LLM.CLAUDE_HAIKU, false)
        chatSettingsDelegate.showDefaultSettings()
        val message = addTextFileToChatUseCase(state.value.chatId, textId)
        val item = if (message == null) null else toMessageItem(message, true)
        // When the use case returns null, or the item is not a file item, nothing is added and the
        // chat stays an empty free chat.
        val fileItem = item as? FileMessageItem ?: return ChatType.EMPTY_FREE_CHAT
        updateState { copy(items = items + fileItem) }
        // The chat type is taken from the file's source, with one type for each of the three
        // sources.
        return when (fileItem.fileMessage.source) {
            Message.FileMessage.Source.URL_MASTER -> ChatType.URL_MASTER
            Message.FileMessage.Source.YOUTUBE -> ChatType.YOUTUBE
            Message.FileMessage.Source.DOC_MASTER -> ChatType.DOC_MASTER
        }
    }

    // While a retry or edit is still running, further calls are ignored; true resends the last
    // request and false moves it back into the input for editing.
    fun retry(isLastRequest: Boolean) {
        val job = retryJob
        if (job != null && !job.isCompleted) {
            return
        }
        retryJob = viewModelScope.launch(dispatcherIo) {
            if (isLastRequest) retryLastRequest() else editLastRequest()
        }
    }

    // Stops the completion flow and then marks the last message as stopped, one after the other in
    // the same coroutine.
    fun stopGeneration(byUser: Boolean) {
        Logger.Forest.log()
        viewModelScope.launch(dispatcherIo) {
            stopCompletionFlowUseCase()
            markLastMessageStopped()
        }
    }

    // Common entry for sending text, used by sendText and retryLastRequest.
    suspend fun sendUserMessage(
        text: String,
        displayText: String?,
        payload: List<MessagePayload>,
    ) {
        // Follow-up questions and model compare are reset, and any pending follow-up load is
        // cancelled, before the prompt is built, so suggestions from the last answer are not shown
        // with the new request.
        updateState { copy(followUpQuestions = emptyList()) }
        modelsCompareDelegate.updateState { copy(isCompareEnabled = false) }
        followUpDelegate.followUpJob?.cancel()
        sendPrompt(text, displayText, payload)
    }

    // Works through the tools delegate and its own scope and dispatcher, and reads ChatState from
    // currentState, which may be null.
    fun openTools() {
        val delegate = toolsDelegate
        val dispatcher = delegate.dispatcher
        val currentState = delegate.currentState() as ChatState?
        if (currentState != null && currentState.isToolsBlocked) {
            // When tools are blocked, the message is sent and nothing is loaded or logged.
            delegate.sendAction(ShowMessageAction(2132017964))
            return
        }
        val loadJob = delegate.loadJob
        // Tools are loaded again only when no load ran yet or the finished one left them empty.
        if (loadJob == null ||
            (loadJob.isCompleted && (delegate.currentState() as ChatState?)?.tools.isNullOrEmpty())
        ) {
            delegate.loadJob = delegate.scope()?.launch(dispatcher) { delegate.loadTools() }
        }
        // The chat id and origin for logging fall back to empty text when the state or the field
        // is null.
        val chatId = (delegate.currentState() as ChatState?)?.chatId ?: ""
        val chatOrigin = (delegate.currentState() as ChatState?)?.chatOrigin ?: ""
        delegate.scope()?.launch(dispatcher) { delegate.logToolsOpened(chatOrigin, chatId) }
    }
}
