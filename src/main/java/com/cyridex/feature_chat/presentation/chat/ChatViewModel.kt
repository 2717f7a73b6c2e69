/*
 * Runs one chat screen: it builds the starting state from the navigation arguments, sends user
 * messages through limit and login checks, and streams the answers into an immutable
 * ChatViewState. At startup, initJob waits for the model catalogue, picks a model and applies the
 * arguments, and a timer shows a loader if that takes too long. A send goes through sendMessage,
 * sendUserMessage, checkLimitAndSend, handleLimitResult and sendUserRequest, and collectWebSources
 * then turns each streamed Message into a ChatItem through mapMessageToItem. Screen effects leave
 * as ChatAction values via sendAction. Collectors that onStart launches run until onStop cancels
 * them, so the two calls must come in pairs.
 */
package com.cyridex.feature_chat.presentation.chat

import android.net.Uri
import app.markdown.MarkdownRenderer
import voiceinput.VoiceInputManager
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.BotMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.FileMessageItem
import com.cyridex.feature_chat.presentation.chat.ChatItem.MessageItem.UserMessageItem
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.MessagePayload
import com.cyridex.lib_open_ai.client.OperationType
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnswerSettings
import timber.log.Timber
import unnamed.AssistantController
import unnamed.AuthStateProvider
import com.cyridex.lib_base.presentation.BaseViewModel
import unnamed.ChatAnalytics
import unnamed.ChatController
import unnamed.ChatDefaults
import unnamed.ChatEventBus
import unnamed.ChatExporter
import unnamed.ChatLimitChecker
import com.cyridex.lib_database.repository.ChatDataRepository
import unnamed.ChatShareManager
import unnamed.ClearChatUseCase
import unnamed.CustomRateResult
import unnamed.DeleteMessageUseCase
import unnamed.DislikeController
import unnamed.DislikeSheetState
import unnamed.EnforcementDialogData
import unnamed.FeatureAccessChecker
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import unnamed.FeedbackRepository
import unnamed.FeedbackState
import unnamed.FirstMessageSentUseCase
import unnamed.GetChatOriginUseCase
import unnamed.GetChatUseCase
import unnamed.GetFileMessageUseCase
import usecases.GetFileActionPromptsUseCase
import unnamed.GetModelsConfigUseCase
import unnamed.GetModelsUseCase
import subscription.CheckHasSubscriptionUseCase
import unnamed.ImageGenerationManager
import unnamed.InputPayloadController
import unnamed.InputPayloadItem
import unnamed.InputTextController
import unnamed.LimitCheckResult
import unnamed.LimitHandler
import unnamed.MediaSaver
import unnamed.ModelsCompareController
import unnamed.NotificationController
import unnamed.PlatformRateResult
import unnamed.PremiumFeature
import unnamed.PromptsRepository
import unnamed.RateDialogManager
import unnamed.ReportManager
import unnamed.ReviewManager
import unnamed.SaveChatOriginUseCase
import app.chat2.SaveMessageUseCase
import unnamed.ScreenController
import unnamed.SuggestionPosition
import unnamed.SuggestionsConfig
import app.system.CurrentTimeProvider
import unnamed.ToolsController
import unnamed.TranslatorLanguagesProvider
import unnamed.TtsController
import app.speech.TtsState
import app.speech.TtsStatus
import unnamed.WebSearchController
import unnamed.WidgetController
import unnamed.resolveNavSource
import unnamed.runIfNotCompletedWithin

/**
 * Ten of the controllers go to BaseViewModel. The other dependencies are called straight from the
 * methods below, mostly on ioDispatcher inside viewModelScope.
 */
class ChatViewModel(
    val savedStateHandle: SavedStateHandle,
    val analytics: ChatAnalytics,
    val featureConfig: ConfigManager,
    val chatRepository: ChatDataRepository,
    val limitChecker: ChatLimitChecker,
    val rateDialogManager: RateDialogManager,
    val shareManager: ChatShareManager,
    val mediaSaver: MediaSaver,
    val getChatUseCase: GetChatUseCase,
    val saveMessageUseCase: SaveMessageUseCase,
    val deleteMessageUseCase: DeleteMessageUseCase,
    val voiceInputManager: VoiceInputManager,
    val getFileMessageUseCase: GetFileMessageUseCase,
    val answerSettings: AnswerSettings,
    val chatExporter: ChatExporter,
    val getFileQuestionsUseCase: GetFileActionPromptsUseCase,
    val promptsRepository: PromptsRepository,
    val clearChatUseCase: ClearChatUseCase,
    val reportManager: ReportManager,
    val hasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    val suggestionsConfig: SuggestionsConfig,
    val getModelsConfigUseCase: GetModelsConfigUseCase,
    val getModelsUseCase: GetModelsUseCase,
    val languagesProvider: TranslatorLanguagesProvider,
    val authStateProvider: AuthStateProvider,
    val reviewManager: ReviewManager,
    val getChatOriginUseCase: GetChatOriginUseCase,
    val saveChatOriginUseCase: SaveChatOriginUseCase,
    val firstMessageSentUseCase: FirstMessageSentUseCase,
    val imageGenerationManager: ImageGenerationManager,
    val feedbackRepository: FeedbackRepository,
    val timeProvider: CurrentTimeProvider,
    val featureAccessChecker: FeatureAccessChecker,
    val ioDispatcher: CoroutineDispatcher,
    val payloadController: InputPayloadController,
    val inputTextController: InputTextController,
    val ttsController: TtsController,
    val notificationController: NotificationController,
    val limitHandler: LimitHandler,
    val chatController: ChatController,
    val toolsController: ToolsController,
    val screenController: ScreenController,
    val webSearchController: WebSearchController,
    val widgetController: WidgetController,
    val assistantController: AssistantController,
    val modelsCompareController: ModelsCompareController,
    val dislikeController: DislikeController,
    val eventBus: ChatEventBus,
    val markdownRenderer: MarkdownRenderer,
) : BaseViewModel<ChatViewModel.ChatViewState, ChatViewModel.ChatAction>(
        payloadController,
        inputTextController,
        ttsController,
        notificationController,
        limitHandler,
        chatController,
        toolsController,
        screenController,
        assistantController,
        dislikeController,
    ) {
    /**
     * Set when a message fails to send while the user is not authorized.
     * Reset to false when a new message is sent.
     */
    var isRetryPending = false

    // Holds the TTS state collector that onStart launches; onStop cancels it.
    var chatUpdatesJob: Job? = null
    // Holds the coroutine that collects an answer stream. sendUserRequest starts a new one only
    // when this is null or completed, and loadChatType replaces it when it reopens a stored chat.
    var userRequestJob: Job? = null
    // Despite its name, holds the collector of toolsController.tools that onStart launches; onStop
    // cancels it.
    var loadChatJob: Job? = null
    // startPromptsRefresh checks this so that only one prompts refresh runs at a time.
    var promptsRefreshJob: Job? = null

    // Starts on ioDispatcher while the view model is being built, and the loader timer in init
    // watches it. The order matters: resolveRequestLlm picks the session or default model first,
    // and applyInitialState then overrides that model for assistant, image-upload, translator and
    // file chats. In the reverse order, the session model would win.
    val initJob: Job =
        viewModelScope.launch(ioDispatcher) {
            // With a null argument, the origin comes from the navigation source. If there is no
            // source, nothing is saved.
            updateChatOrigin(null)
            val catalogue = chatController.catalogue
            if (!catalogue.isLoaded) {
                // Suspends until the catalogue is loaded. The model lookups below (LLM.allModels,
                // findWebSearch, findDeepResearch) read it.
                catalogue.awaitLoaded()
            }
            resolveRequestLlm()
            applyInitialState(getChatParams())
            // With the catalogue in, the model choice shows, and the search modes that it holds in
            // chats that take them (not the translator, assistant or image-upload chats).
            reduceState {
                // Example: in a TRANSLATOR chat, modes is false, so both search buttons stay
                // hidden even if the catalogue has web-search or deep-research models.
                val modes = it.chatType !in listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT, ChatType.IMAGE_UPLOAD)
                it.copy(
                    isModelCatalogueLoaded = true,
                    isSearchModeButtonVisible = modes && LLM.findWebSearch() != null,
                    isDeepResearchModeButtonVisible = modes && LLM.findDeepResearch() != null,
                )
            }
            // Runs after applyInitialState, so a reopened chat reports its loaded history, chat id
            // and model in the chat_open event.
            val source = getChatParams().source
            if (source != null) {
                logChatOpened(source)
            }
            // Launched on viewModelScope rather than as a child of initJob, so initJob can finish
            // (and stop the loader timer) while this collector keeps copying the selected model
            // into the state.
            viewModelScope.launch(ioDispatcher) {
                chatController.selectedModel.collect { llm ->
                    _viewState.update { it.copy(llm = llm) }
                }
            }
        }

    init {
        // Shows the chat loader if the initialization takes too long
        viewModelScope.launch(ioDispatcher) {
            // loadChatType sets isChatLoaderVisible back to false once the history is in the
            // state.
            runIfNotCompletedWithin(initJob, ChatDefaults.LOADER_DELAY_MS) {
                reduceState { it.copy(isChatLoaderVisible = true) }
            }
        }
        viewModelScope.launch(ioDispatcher) {
            // Forwards every action posted on the shared event bus to this screen, as if this view
            // model had sent it.
            eventBus.events.collect { action -> sendAction(action) }
        }
    }

    // Takes a snapshot of the input, clears it, stops speech and uploads, and then hands over to
    // sendUserMessage. If login is cancelled, restoreInput puts the snapshot back.
    suspend fun sendMessage(
        text: String,
        displayText: String?,
        payload: List<MessagePayload>,
        showSuggestions: Boolean = true,
        fromVoice: Boolean = false,
    ) {
        // A new send clears the retry flag. updateRequestStatus sets it again only if this send
        // fails while the user is unauthorized.
        isRetryPending = false
        // The snapshot must be taken before the reduceState below empties the input, or
        // restoreInput would restore empty values.
        val state = viewState.value
        val items = state.items
        val inputPayload = state.inputPayload
        val imageUri = state.imageUploadImageUri
        val isTemplateVisible = state.isImageUploadTemplateVisible
        // Restores the input if the user cancels the authorization
        val restoreInput: suspend () -> Unit = {
            _viewState.update {
                it.copy(
                    items = items,
                    inputPayload = inputPayload,
                    imageUploadImageUri = imageUri,
                    isImageUploadTemplateVisible = isTemplateVisible,
                )
            }
            if (!fromVoice) {
                // Voice messages are not put back into the text field; only typed text is.
                sendAction(ChatAction.SetInputAction(text))
            }
        }
        // lastPayload keeps the attachments that were sent, after inputPayload has been cleared
        // for the next message.
        reduceState {
            it.copy(
                lastPayload = it.inputPayload,
                inputPayload = emptyList(),
                imageUploadImageUri = null,
                isImageUploadTemplateVisible = false,
            )
        }
        ttsController.stop()
        // Cancels any attachment upload still running, since the payload has already been taken
        // for this message.
        payloadController.uploadJob?.cancel()
        sendUserMessage(text, displayText, payload, showSuggestions, restoreInput)
    }

    // Reads inputPayload before sendMessage clears it, and turns each attachment's uri into an
    // ImageMessagePayload with a null second argument.
    fun onSendClick(
        text: String,
        showSuggestions: Boolean = true,
    ) {
        viewModelScope.launch(ioDispatcher) {
            sendMessage(text, null, viewState.value.inputPayload.map { ImageMessagePayload(it.uri, null) }, showSuggestions)
        }
    }

    // When the user is unauthorized, the task and onCancel travel inside
    // NavigateToAuthorizationAction, so the screen decides when to run them. Otherwise the task
    // runs at once, in the caller's coroutine.
    suspend fun runWithAuth(
        source: AuthNavSource,
        descriptionRes: Int = 0,
        task: suspend () -> Unit,
        onCancel: (suspend () -> Unit)? = null,
    ) {
        if (!authStateProvider.isAuthorized()) {
            sendAction(
                ChatAction.NavigateToAuthorizationAction(
                    source = source,
                    descriptionRes = descriptionRes,
                    onCancel = onCancel,
                    task = task,
                ),
            )
            return
        }
        task()
    }

    // Every branch adds the request to the chat. Only the pass results actually send it; the
    // others pass isLimitReached = true, so sendUserRequest stops before saving or requesting an
    // answer.
    suspend fun handleLimitResult(
        result: LimitCheckResult,
        request: Message.UserRequest,
        showSuggestions: Boolean,
        state: ChatViewState,
    ) {
        when (result) {
            LimitCheckResult.PASS_PRO, LimitCheckResult.PASS_FREE -> {
                sendUserRequest(request, false, showSuggestions)
                // Usage is recorded only after a passing request has been handed off, together
                // with the model and chat type that were checked.
                limitChecker.onSent(result, state.llm, state.chatType)
            }
            // This shared file-chat result is mapped to the limit for the chat's kind, checked in
            // the order doc master, YouTube, URL master. If none applies, input stays blocked but
            // limitHandler is not told.
            LimitCheckResult.COMMON_FILE_CHAT_LIMIT -> {
                setInputAllowed(false)
                sendUserRequest(request, true, showSuggestions)
                when {
                    state.isDocMasterChat -> limitHandler.onLimitReached(LimitCheckResult.DOC_MASTER_HISTORY_LIMIT)
                    state.isYoutubeChat -> limitHandler.onLimitReached(LimitCheckResult.YOUTUBE_HISTORY_LIMIT)
                    state.isUrlMasterChat -> limitHandler.onLimitReached(LimitCheckResult.URL_MASTER_LIMIT)
                }
            }
            else -> {
                // Any other result (for example DOC_MASTER_HISTORY_LIMIT) goes to limitHandler
                // unchanged, after input is blocked and the request is shown.
                setInputAllowed(false)
                sendUserRequest(request, true, showSuggestions)
                limitHandler.onLimitReached(result)
            }
        }
    }

    // Login is forced only when the result is PASS_PRO and the chosen model is pro. Example:
    // PASS_FREE with any model, or PASS_PRO with a non-pro model, goes straight to
    // handleLimitResult.
    suspend fun checkLimitAndSend(
        result: LimitCheckResult,
        state: ChatViewState,
        onCancel: suspend () -> Unit,
        request: Message.UserRequest,
        showSuggestions: Boolean,
    ) {
        if (result == LimitCheckResult.PASS_PRO && state.llm.isPro) {
            runWithAuth(
                source = AuthNavSource(AuthNavSource.Placement.INPUT_MODEL, state.llm.analyticsName),
                task = { handleLimitResult(result, request, showSuggestions, state) },
                onCancel = onCancel,
            )
            return
        }
        handleLimitResult(result, request, showSuggestions, state)
    }

    // Each streamed message replaces the item emitted just before it, so one answer stays a single
    // item that is updated in place. The first emitted item is appended without removing anything.
    // WebSourcesAnswer messages are gathered in insertion order without duplicates and never
    // become items: the answer shows them.
    suspend fun collectWebSources(answers: Flow<Message>) {
        // A LinkedHashSet keeps the sources in arrival order and drops repeats across several
        // WebSourcesAnswer messages.
        val webSources = LinkedHashSet<WebSource>()
        var lastItem: ChatItem? = null
        answers
            .flowOn(ioDispatcher)
            .onCompletion { setInputAllowed(true) }
            .catch { updateRequestStatus(it.message ?: it.javaClass.simpleName) }
            .collect { message ->
                if (message is Message.WebSourcesAnswer) {
                    webSources.addAll(message.webSources)
                    return@collect
                }
                // Each BotAnswer gets every source gathered so far appended after its own.
                // Example: sources A and B arrive, then an answer that carries C, and the item
                // shows C, A, B. Messages that map to null leave lastItem as it was.
                val item = mapMessageToItem(if (message is Message.BotAnswer) message.copy(webSources = message.webSources + webSources) else message, true) ?: return@collect
                val previous = lastItem
                lastItem = item
                _viewState.update { state ->
                    val items = if (previous != null) state.items - previous else state.items
                    state.copy(items = items + item)
                }
            }
    }

    // Runs during init, before applyInitialState, so the chat types that need a special model can
    // override this choice.
    suspend fun resolveRequestLlm() {
        val modelsConfig = getModelsConfigUseCase()
        val llm =
            if (featureConfig.getBoolean(ConfigKey.SAVE_LAST_MODEL_DURING_SESSION)) {
                // A session that has no last model yet falls back to the configured default.
                chatController.session.lastModel ?: modelsConfig.defaultModel
            } else {
                modelsConfig.defaultModel
            }
        chatController.selectModel(llm, false)
    }

    // Clears the loading items (deleting their stored messages through the callback) and then
    // closes off the last message. A bot answer stops showing progress; a user request is flagged
    // as not sent and can be retried.
    suspend fun updateRequestStatus(reason: String) {
        var items = removeLoadingItems(viewState.value.items) { message -> deleteMessageUseCase(message) }
        val lastMessageItem = items.filterIsInstance<ChatItem.MessageItem>().lastOrNull()
        if (lastMessageItem is BotMessageItem) {
            val index = items.indexOf(lastMessageItem).takeIf { it != -1 }
            if (index != null) {
                val updated = ArrayList(items)
                // Inserting the copy after the original and then removing the original replaces it
                // in place. Example: [U, B] with index 1 becomes [U, B, B'] and then [U, B'].
                updated.add(index + 1, lastMessageItem.copy(inProgress = false))
                updated.removeAt(index)
                items = updated.toList()
            }
        } else if (lastMessageItem is UserMessageItem) {
            val index = items.indexOf(lastMessageItem).takeIf { it != -1 }
            if (index != null) {
                val updated = ArrayList(items)
                analytics.logEvent("message_not_sent_show", "reason" to reason)
                // If the user was unauthorized when the send failed, the retry is marked as
                // waiting.
                isRetryPending = !authStateProvider.isAuthorized()
                updated.add(index + 1, lastMessageItem.copy(notSent = true))
                updated.removeAt(index)
                items = updated.toList()
            }
        }
        // isWaiting is cleared together with the items, and chatController is told the request for
        // this chat is over, whether it succeeded or failed.
        _viewState.update { it.copy(items = items, isWaiting = false) }
        chatController.onRequestFinished(viewState.value.chatId)
    }

    // Takes the last user request out of the list and the store and sends it again through
    // sendMessage. It therefore gets a new timestamp and goes through the limit and login checks
    // again. If there is no user item, only the input is cleared.
    suspend fun resendLastFailedMessage() {
        sendAction(ChatAction.SetInputAction(""))
        val state = viewState.value
        val lastUserItem = state.items.filterIsInstance<UserMessageItem>().lastOrNull() ?: return
        val items = state.items - lastUserItem
        deleteMessageUseCase(lastUserItem.message)
        _viewState.update { it.copy(items = items) }
        val request = lastUserItem.userRequest
        sendMessage(request.text, request.displayText, request.payload)
    }

    // Only one branch applies, in this order: assistant prompt, stored chat id, file id, image
    // upload, translator, empty free chat. The steps after the branch (query text, voice, tools,
    // prompt category) apply to every type.
    suspend fun applyInitialState(args: ChatFragmentArgs) {
        val chatType: ChatType
        val assistantPrompt = args.assistantPrompt
        if (assistantPrompt != null) {
            chatType = ChatType.ASSISTANT
            // Falls back to the default model when the catalogue has no assistant model.
            val llm = LLM.allModels().firstOrNull { it.isAssistant } ?: LLM.getDefault()
            chatController.selectModel(llm, false)
            assistantController.setAssistant(assistantPrompt)
            // addWelcomeMessage reads assistantPrompt from the view state to choose between the
            // assistant's own welcome text and the stock greeting.
            addWelcomeMessage()
        } else {
            val chatId = args.chatId
            if (chatId != null) {
                // loadChatType is given the chat type explicitly for mapping, because the state's
                // chatType is only set at the end of this method.
                chatType = loadChatType(chatId)
            } else {
                val fileId = args.textId
                if (fileId != null) {
                    chatType = resolveFileChatType(fileId)
                } else if (args.withImageUpload) {
                    chatType = ChatType.IMAGE_UPLOAD
                    analytics.logEvent("image_upload_add_image_open")
                    val llm = LLM.allModels().firstOrNull { it.isPhotoScan } ?: LLM.getDefault()
                    chatController.selectModel(llm, false)
                    // Shows the image-upload template. sendMessage hides it again once the message
                    // is sent.
                    _viewState.update { it.copy(isImageUploadTemplateVisible = true) }
                } else if (args.withTranslator) {
                    chatType = ChatType.TRANSLATOR
                    chatController.selectModel(LLM.getDefault(), false)
                    reduceState { it.copy(isSearchModeButtonVisible = false, isDeepResearchModeButtonVisible = false) }
                    addWelcomeMessage(isTranslator = true)
                } else {
                    chatType = ChatType.EMPTY_FREE_CHAT
                    addWelcomeMessage()
                    // A prompt tile's prompt waits in the message field.
                    args.prompt?.let { onPromptSelected(it) }
                }
            }
        }
        // Until this line, the state keeps its default chat type (EMPTY_FREE_CHAT), even while the
        // branches above add items.
        reduceState { it.copy(chatType = chatType) }
        // A query chat (text recognized in a photo) opens with the text in the message field.
        args.query?.let { sendAction(ChatAction.SetInputAction(it)) }
        // These flags also stop addWelcomeMessage from activating the input, so that the voice
        // permission, tools or prompts sheet is not competing with the keyboard.
        if (args.withVoiceInput) {
            analytics.logEvent("voice_icon_tap")
            sendAction(ChatAction.RequestVoiceInputPermissionAction)
        }
        if (args.withToolsOpened) {
            openTools()
        }
        if (args.withCategoryOpened) {
            sendAction(ChatAction.ShowPromptsAction(args.categoryId))
        }
    }

    // All values come from the state at the moment of the call. messages_count counts only user
    // requests; answers and file items are not included.
    fun logChatOpened(source: String) {
        val chatOrigin = viewState.value.chatOrigin
        val chatId = viewState.value.chatId
        val messagesCount = viewState.value.items.count { it is UserMessageItem }
        val model = viewState.value.llm.analyticsName
        val modelsListFetched = chatController.catalogue.fetchStatus.label
        analytics.logEvent(
            "chat_open",
            "source" to source,
            "chat_origin" to chatOrigin,
            "chat_id" to chatId,
            "messages_count" to messagesCount.toString(),
            "model" to model,
            "models_list_fetched" to modelsListFetched,
        )
    }

    // Outside the translator, a missing assistant prompt in the view state also clears the prompt
    // in chatController. The greeting item is always appended to the end of the list.
    fun addWelcomeMessage(isTranslator: Boolean = false) {
        if (!isTranslator && viewState.value.assistantPrompt == null) {
            chatController.updateState { it.copy(assistantPrompt = null) }
        }
        val assistantPrompt = viewState.value.assistantPrompt
        val welcomeItem =
            if (assistantPrompt != null) {
                ChatItem.GreetItem(timestamp = timeProvider.currentTimeMillis(), messageText = assistantPrompt.welcome)
            } else {
                ChatItem.GreetItem(
                    timestamp = timeProvider.currentTimeMillis(),
                    messageRes = if (isTranslator) 2131951748 else 2131951746,
                )
            }
        reduceState { it.copy(items = it.items + welcomeItem) }
        // The input is activated only when there is no assistant and no voice input, tools or
        // prompt category is about to open.
        if (viewState.value.assistantPrompt == null &&
            !getChatParams().withVoiceInput &&
            !getChatParams().withToolsOpened &&
            !getChatParams().withCategoryOpened
        ) {
            sendAction(ChatAction.ActivateInputAction)
        }
    }

    // Records that the permission prompt has been handled, whatever the answer; the granted value
    // is only logged.
    fun onNotificationPermissionResult(granted: Boolean) {
        Timber.d("Notification permission granted: $granted")
        viewModelScope.launch(ioDispatcher) {
            _viewState.update { it.copy(notificationPermissionChecked = true) }
        }
    }

    // Runs entirely on toolsController's own scope and dispatcher. If its scope is null, nothing
    // is loaded or shown.
    fun openTools() {
        val tools = toolsController
        val dispatcher = tools.dispatcher
        val state = tools.state() as ChatViewState?
        if (state != null && state.isBusy) {
            tools.sendAction(ChatAction.ShowErrorAction(2131952570))
            return
        }
        val toolsJob = tools.toolsJob
        // Loads the tools unless they are loading or already loaded
        if (toolsJob == null ||
            (toolsJob.isCompleted && (tools.state() as ChatViewState?)?.tools.isNullOrEmpty())
        ) {
            // Tools load when they were never requested, or when a finished load left the list
            // null or empty. A load that is still running is left to finish.
            tools.toolsJob = tools.viewModelScope?.launch(dispatcher) { tools.loadTools() }
        }
        // A missing state gives an empty chat id and origin instead of stopping the tools sheet
        // from opening.
        val chatId = (tools.state() as ChatViewState?)?.chatId ?: ""
        val chatOrigin = (tools.state() as ChatViewState?)?.chatOrigin ?: ""
        tools.viewModelScope?.launch(dispatcher) { tools.showTools(chatOrigin, chatId) }
    }

    // Replaces any not-sent requests with the new one, may add prefix suggestions, clears the
    // input, and then (unless the limit was hit) saves the request and starts streaming the
    // answer.
    suspend fun sendUserRequest(
        request: Message.UserRequest,
        isLimitReached: Boolean,
        showSuggestions: Boolean,
    ) {
        val notSentItems = viewState.value.items.filterIsInstance<UserMessageItem>().filter { it.notSent }
        // Not-sent requests are matched by their timestamp string, the same key that suggestion
        // items use, so their suggestions are removed with them.
        val notSentTimestamps = notSentItems.map { it.userRequest.timestamp.toString() }.toSet()
        for (item in notSentItems) {
            deleteMessageUseCase(item.userRequest)
        }
        val withRequest =
            appendUserRequest(
                removeMessagesByTimestamp(viewState.value.items, notSentTimestamps),
                request,
            ) { message -> deleteMessageUseCase(message) }
        // The not-sent items are also removed by value from whatever appendUserRequest returned.
        var items = withRequest - notSentItems.toSet()
        if (!isLimitReached && showSuggestions) {
            val hasSubscription = hasSubscriptionUseCase()
            val state = viewState.value
            var messages: List<Message>? = items.filterIsInstance<ChatItem.MessageItem>().map { it.message }
            // Setting messages to null makes insertSuggestions get a null item when suggestions
            // are unavailable for this chat or subscription, or when the prefix position is off.
            if (!areSuggestionsAvailable(state.chatType, hasSubscription, state.isFileChat) ||
                !suggestionsConfig.isEnabled(SuggestionPosition.PREFIX)
            ) {
                messages = null
            }
            items =
                insertSuggestions(
                    items,
                    messages?.let {
                        buildSuggestionsItem(it, SuggestionPosition.PREFIX, request.timestamp.toString(), null)
                    },
                    request.timestamp,
                )
        }
        _viewState.update { it.copy(items = items) }
        sendAction(ChatAction.SetInputAction(""))
        // A limit-reached request stays visible but is never saved or sent.
        if (isLimitReached) {
            return
        }
        saveMessageUseCase.saveMessage(request)
        // The count is taken after appending, so a count of 1 means this is the chat's first user
        // request.
        if (items.count { it is UserMessageItem } == 1) {
            firstMessageSentUseCase()
        }
        val job = userRequestJob
        // If an earlier answer stream is still running, no second collector is started for this
        // request.
        if (job == null || job.isCompleted) {
            userRequestJob =
                viewModelScope.launch(ioDispatcher) {
                    collectWebSources(chatController.requestAnswer(request))
                }
        }
    }

    // The chat id comes from the arguments, or from the generated id in the state for a new chat.
    // The origin shown is the one read back from storage, and the value given here is used only if
    // that read returns null.
    suspend fun updateChatOrigin(origin: String?) {
        val chatOrigin = origin ?: getChatParams().source ?: return
        val chatId = getChatParams().chatId ?: viewState.value.chatId
        saveChatOriginUseCase(chatId, chatOrigin)
        val savedOrigin = getChatOriginUseCase(chatId)
        val newOrigin = savedOrigin ?: chatOrigin
        _viewState.update { it.copy(chatOrigin = newOrigin) }
    }

    suspend fun editLastMessage() {
        // Works only when the very last item is a user request. Otherwise nothing is deleted.
        val lastItem = viewState.value.items.lastOrNull() as? UserMessageItem ?: return
        deleteMessageUseCase(lastItem.message)
        reduceState { it.copy(items = it.items - lastItem) }
        // The second argument activates the input, so the removed text comes back ready to edit.
        sendAction(ChatAction.SetInputAction(lastItem.message.text, true))
    }

    suspend fun sendUserMessage(
        text: String,
        displayText: String?,
        payload: List<MessagePayload>,
        showSuggestions: Boolean,
        onCancel: suspend () -> Unit,
    ) {
        val prompt = viewState.value.prompt
        if (prompt != null) {
            // prompt_used is logged only if the sent text still begins with the selected prompt's
            // text. The prompt is cleared whether or not it was used.
            if (text.startsWith(prompt.text)) {
                analytics.logEvent("prompt_used", "prompt_title" to prompt.analyticsName)
            }
            _viewState.update { it.copy(prompt = null) }
        }
        sendAction(ChatAction.DeactivateInputAction)
        val state = viewState.value
        // The translation languages are attached only in translator chats; in other chats both are
        // null.
        val request =
            Message.UserRequest(
                state.chatId,
                text,
                timeProvider.currentTimeMillis(),
                displayText,
                payload,
                state.translateFrom?.takeIf { state.chatType == ChatType.TRANSLATOR },
                state.translateTo?.takeIf { state.chatType == ChatType.TRANSLATOR },
            )
        // The limit is checked before login, so the result is computed once and reused if the send
        // is delayed behind the login sheet.
        val limitResult = limitChecker.checkLimit(state.llm, state.isFileChat, state.chatType)
        val currentState = viewState.value
        val authSource =
            resolveNavSource(
                getChatParams().source,
                currentState.chatType,
                currentState.items.any { it is UserMessageItem },
            ) { authStateProvider.isAuthorized() }
        // When resolveNavSource returns a source, an unauthorized user gets the login sheet, which
        // carries the send task and onCancel (which restores the input). A null source skips that
        // sheet, although checkLimitAndSend may still ask for login for a pro model.
        if (authSource != null) {
            val sendTask: suspend () -> Unit = {
                checkLimitAndSend(limitResult, state, onCancel, request, showSuggestions)
            }
            if (!authStateProvider.isAuthorized()) {
                sendAction(ChatAction.ShowLoginSheetAction(authSource, onCancel, sendTask))
            } else {
                sendTask()
            }
        } else {
            checkLimitAndSend(limitResult, state, onCancel, request, showSuggestions)
        }
    }

    // Without a subscription, onSuccess rides inside the subscription navigation action. With one,
    // it still goes through runWithAuth, so an unauthorized subscriber is asked to log in first.
    suspend fun requestSubscription(
        placement: Placement,
        source: AuthNavSource,
        onSuccess: suspend () -> Unit,
    ) {
        if (!hasSubscriptionUseCase()) {
            sendAction(
                ChatAction.NavigateToSubscriptionAction(
                    placement = placement,
                    chatOnResult = false,
                    authNavSource = source,
                    onSuccess = onSuccess,
                ),
            )
            return
        }
        runWithAuth(source, 0, onSuccess)
    }

    fun showError(messageRes: Int) = sendAction(ChatAction.ShowErrorAction(messageRes))

    // Only the last message may auto-play TTS, load file questions or offer compare (as the
    // long-press sheet does: while the config shows it, in chats other than the translator,
    // assistant and image-upload ones). Image-generation results become a banner whose id comes
    // from the message timestamp. Control and analytics messages produce no item.
    suspend fun mapMessageToItem(
        message: Message,
        isLastMessage: Boolean,
        chatType: ChatType = viewState.value.chatType,
    ): ChatItem? =
        when (message) {
            is Message.UserRequest -> mapUserRequest(message)
            is Message.BotAnswer ->
                mapBotAnswer(
                    message,
                    markdownRenderer.parse(message.text).spannedText,
                    answerSettings.isEnabled(),
                    ttsController.isAutoPlayEnabled() && isLastMessage,
                    isLastMessage && featureConfig.getBoolean(ConfigKey.COMPARE_MODELS_SHOW) &&
                        chatType !in listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT, ChatType.IMAGE_UPLOAD),
                )
            is Message.FileMessage -> {
                // File questions are fetched only for the last message. A history with several
                // file messages therefore calls the use case once, for the last one.
                val questions = if (!isLastMessage) emptyList() else getFileQuestionsUseCase()
                mapFileMessage(message, questions)
            }
            is Message.OperationAnswer ->
                if (message.operation == OperationType.IMAGE_GENERATION) {
                    analytics.logEvent("show_image_banner_in_chat", "chat_origin" to viewState.value.chatOrigin)
                    // The timestamp in the id gives each image-generation result its own banner
                    // item.
                    ChatItem.CreativeLabBannerItem("image_lab_banner_${message.timestamp}", message.timestamp, "")
                } else {
                    mapOperationAnswer(message)
                }
            is Message.CodeInterpreterAnswer,
            is Message.LimitAnswer,
            is Message.SystemRequest,
            is Message.AnalyticsAnswer,
            is Message.WebSourcesAnswer,
            is Message.Ping,
            -> null
            is Message.UnknownType -> null
        }

    // Both the limit branches and the end of an answer stream write this flag; isSendButtonEnabled
    // reads it.
    fun setInputAllowed(allowed: Boolean) {
        _viewState.update { it.copy(inputAllowed = allowed) }
    }

    // When suggestions are unavailable, all suggestions are removed. A non-null answerId limits
    // the work to that answer. The prefix suggestion is keyed by the timestamp of the first user
    // request after the answer, and is skipped when no such request exists or the prefix position
    // is disabled. The suffix suggestion is added only when its position is enabled.
    fun attachPromptsToAnswers(
        items: List<ChatItem>,
        messages: List<Message>,
        chatType: ChatType,
        hasSubscription: Boolean,
        isFileChat: Boolean,
        answerId: String?,
    ): List<ChatItem> {
        if (!areSuggestionsAvailable(chatType, hasSubscription, isFileChat)) {
            return removeSuggestions(items)
        }
        var result = items
        val answers =
            messages
                .filterIsInstance<Message.BotAnswer>()
                .filter { answerId == null || it.id == answerId }
        for (answer in answers) {
            // The last occurrence of the id is used, so if an answer id appears twice, the later
            // copy decides which messages follow it.
            val index = messages.indexOfLast { (it as? Message.BotAnswer)?.id == answer.id }
            if (index >= 0) {
                // Example: for [U(t=10), B1, U(t=20), B2], B1 gets prefix key "20" built from
                // [U(t=20), B2]. B2 has nothing after it, so it gets no prefix, but it gets a
                // suffix built from an empty list if that position is enabled.
                var following: List<Message>? = messages.drop(index + 1)
                val nextRequest = following!!.filterIsInstance<Message.UserRequest>().firstOrNull()
                var requestId = nextRequest?.timestamp?.toString()
                if (!suggestionsConfig.isEnabled(SuggestionPosition.PREFIX)) {
                    requestId = null
                }
                val prefixItem =
                    if (requestId != null) {
                        buildSuggestionsItem(following, SuggestionPosition.PREFIX, requestId, null)
                    } else {
                        null
                    }
                if (!suggestionsConfig.isEnabled(SuggestionPosition.SUFFIX)) {
                    following = null
                }
                val suffixItem =
                    following?.let { buildAnswerSuggestionsItem(it, SuggestionPosition.SUFFIX, answer.id) }
                // Each answer's result is fed into the next pass, so the suggestions of all
                // answers build up in one list.
                result = attachSuggestionsToAnswer(result, answer.id, prefixItem, suffixItem)
            }
        }
        return result
    }

    // A new ChatViewState each time, with its own random chat id.
    override val initialState: ChatViewState
        get() = ChatViewState()

    // Collectors started here write TTS state and tool lists into the view state until onStop
    // cancels them.
    fun onStart() {
        chatUpdatesJob =
            viewModelScope.launch(ioDispatcher) {
                ttsController.state.collect { ttsState ->
                    // While the speech loads or plays, the answer whose text is read shows as speaking.
                    val speaking = ttsState.ttsStatus == TtsStatus.PREPARING || ttsState.ttsStatus == TtsStatus.PLAYING
                    _viewState.update { state ->
                        state.copy(
                            ttsState = ttsState,
                            items = state.items.map { if (it is BotMessageItem) it.copy(isSpeaking = speaking && it.botAnswer.totalTextNoCode == ttsState.text) else it },
                        )
                    }
                }
            }
        val assistant = assistantController
        // The assistant runs on its own scope and dispatcher, and is skipped if that scope is
        // null.
        assistant.viewModelScope?.launch(assistant.dispatcher) { assistant.start() }
        loadChatJob =
            viewModelScope.launch(ioDispatcher) {
                toolsController.tools.collect { tools ->
                    _viewState.update { it.copy(tools = tools) }
                }
            }
    }

    fun onStop() {
        chatUpdatesJob?.cancel()
        loadChatJob?.cancel()
        val assistant = assistantController
        assistant.viewModelScope?.launch(assistant.dispatcher) { assistant.stop() }
        val controller = chatController
        // The session (including the last model that resolveRequestLlm may reuse) is saved on
        // chatController's scope, not this one.
        controller.viewModelScope?.launch(controller.dispatcher) { controller.saveSession() }
    }

    // Parses the arguments from savedStateHandle again on every call, not once.
    fun getChatParams(): ChatFragmentArgs = ChatFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // Loads a stored chat, maps and groups its messages, locks input for premium file chats the
    // user cannot access, restores the payload and translator languages, and resumes answer
    // collection. It returns the stored chat type for applyInitialState.
    suspend fun loadChatType(chatId: String): ChatType {
        _viewState.update { it.copy(isWaiting = true, isHistoryLoaded = false) }
        val loadedChat = getChatUseCase(chatId)
        // If the stored model name is no longer in the catalogue, the chat opens with the default
        // model.
        val chat = loadedChat.copy(llm = LLM.findByName(loadedChat.llm.modelName) ?: LLM.getDefault())
        val mappedItems = ArrayList<ChatItem>()
        chat.messages.forEachIndexed { index, message ->
            val item = mapMessageToItem(message, index == chat.messages.size - 1, chat.chatType)
            if (item != null) {
                mappedItems.add(item)
            }
        }
        val loadedItems = groupItems(mappedItems)
        val hasDocMaster =
            loadedItems.any {
                it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER
            }
        val hasYoutube =
            loadedItems.any {
                it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE
            }
        // A chat is locked only if it contains a file of that source and the user lacks the
        // matching premium feature. Input then stays disabled after loading.
        val isDocMasterLocked = hasDocMaster && !featureAccessChecker.hasAccess(PremiumFeature.DOC_MASTER)
        val isYoutubeLocked = hasYoutube && !featureAccessChecker.hasAccess(PremiumFeature.YOUTUBE_SUMMARY)
        val isLocked = isYoutubeLocked || isDocMasterLocked
        if (isLocked) {
            showError(2131952027)
        }
        val lastTranslatorItem =
            loadedItems.filterIsInstance<UserMessageItem>().lastOrNull { it.userRequest.forTranslator }
        val restoredPayload = payloadController.restorePayload(chat)
        // Translator chats that have a translator request drop the restored payload, although it
        // is still computed.
        val payload = if (lastTranslatorItem != null) emptyList() else restoredPayload
        val hasSubscription = hasSubscriptionUseCase()
        val chatType = chat.chatType
        reduceState {
            it.copy(
                chatId = chatId,
                items = attachPromptsToAnswers(loadedItems, chat.messages, chatType, hasSubscription, it.isFileChat, null),
                chatType = chatType,
                llm = chat.llm,
                inputPayload = payload,
                isWaiting = false,
                isHistoryLoaded = true,
                isChatLoaderVisible = false,
                inputAllowed = !isLocked,
            )
        }
        // If the chat has a stored user request, answers for the last one are observed with the
        // chat's model and type, so a reply still arriving shows up.
        val lastRequest = chat.messages.filterIsInstance<Message.UserRequest>().lastOrNull()
        if (lastRequest != null) {
            userRequestJob =
                viewModelScope.launch(ioDispatcher) {
                    collectWebSources(chatController.observeAnswer(lastRequest, chat.llm, chatType))
                }
        }
        if (chatType == ChatType.TRANSLATOR && lastTranslatorItem != null) {
            reduceState {
                it.copy(
                    translateFrom = lastTranslatorItem.userRequest.translateFrom,
                    translateTo = lastTranslatorItem.userRequest.translateTo,
                )
            }
        }
        // Stops any speech when these chat types open.
        if (listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT, ChatType.IMAGE_UPLOAD).contains(chatType)) {
            ttsController.stop()
        }
        return chatType
    }

    // Uses the default model and no assistant. If the file message is missing or maps to something
    // other than a file item, nothing is added and the chat opens as an empty free chat.
    suspend fun resolveFileChatType(fileId: String): ChatType {
        chatController.selectModel(LLM.getDefault(), false)
        chatController.updateState { it.copy(assistantPrompt = null) }
        val fileMessage = getFileMessageUseCase(viewState.value.chatId, fileId)
        val item = if (fileMessage == null) null else mapMessageToItem(fileMessage, true)
        val fileItem = item as? FileMessageItem ?: return ChatType.EMPTY_FREE_CHAT
        reduceState { it.copy(items = it.items + fileItem) }
        // The when has no else branch, so these three sources cover every Source value; each maps
        // to the file chat type with the same name.
        return when (fileItem.fileMessage.source) {
            Message.FileMessage.Source.URL_MASTER -> ChatType.URL_MASTER
            Message.FileMessage.Source.YOUTUBE -> ChatType.YOUTUBE
            Message.FileMessage.Source.DOC_MASTER -> ChatType.DOC_MASTER
        }
    }

    // A refresh that is still running is left alone; a new one starts only after it has completed.
    fun startPromptsRefresh(initial: Boolean) {
        val current = promptsRefreshJob
        if (current != null && !current.isCompleted) return

        promptsRefreshJob =
            viewModelScope.launch(ioDispatcher) {
                chatController.refreshPrompts(false, initial)
            }
    }

    // The values declared in the body below are worked out again for every copy, so they always
    // match the constructor fields. Because they are not constructor parameters, copy cannot set
    // them.
    data class ChatViewState(
        // Chat
        val chatId: String = UUID.randomUUID().toString(),
        val items: List<ChatItem> = emptyList(),
        val chatType: ChatType = ChatType.EMPTY_FREE_CHAT,
        val chatOrigin: String = "",
        val prompt: Prompt? = null,
        val assistantPrompt: AssistantPrompt? = null,
        val isWaiting: Boolean = false,
        val isHistoryLoaded: Boolean = false,
        val isChatLoaderVisible: Boolean = false,
        val isInitiallyScrolledToBottom: Boolean = false,
        val llm: LLM = LLM.getDefault(),
        val inputAllowed: Boolean = true,
        val isNewChatButtonVisible: Boolean = false,
        val isShareAllVisible: Boolean = false,
        val areSaveShareImageButtonsVisible: Boolean = false,
        val unavailableModels: Map<LLM, ModelUnavailabilityReason> = emptyMap(),
        val lastChatError: Throwable? = null,
        // TTS
        val ttsState: TtsState = TtsState(),
        // Tools
        val tools: List<ToolItem> = emptyList(),
        // Input
        val inputPayload: List<InputPayloadItem> = emptyList(),
        val lastPayload: List<InputPayloadItem> = emptyList(),
        val imageUploadImageUri: Uri? = null,
        val inputPayloadCameraImageUri: Uri? = null,
        val inputText: String? = null,
        val isSearchModeButtonVisible: Boolean = false,
        val isDeepResearchModeButtonVisible: Boolean = false,
        val isModelCatalogueLoaded: Boolean = false,
        val isPromptsButtonRequired: Boolean = false,
        // Image upload template
        val isImageUploadTemplateVisible: Boolean = false,
        val isImageUploadTemplateButtonVisible: Boolean = false,
        // Translation
        val translateFrom: String? = null,
        val translateTo: String? = null,
        val notificationPermissionChecked: Boolean = false,
        val assistantFreeMessages: Int = 0,
        val isAssistantFreeMessagesVisible: Boolean = false,
        val feedbackRows: Map<String, FeedbackState> = emptyMap(),
        val dislikeSheet: DislikeSheetState? = null,
    ) : BaseViewModel.ViewState {
        // A chat counts as a doc master chat by its type, or by containing any doc master file
        // item. The same rule holds for YouTube and URL master below.
        val isDocMasterChat: Boolean =
            chatType == ChatType.DOC_MASTER ||
                items.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.DOC_MASTER }

        val isYoutubeChat: Boolean =
            chatType == ChatType.YOUTUBE ||
                items.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.YOUTUBE }

        val isUrlMasterChat: Boolean =
            chatType == ChatType.URL_MASTER ||
                items.any { it is FileMessageItem && it.fileMessage.source == Message.FileMessage.Source.URL_MASTER }

        val isFileChat: Boolean = isDocMasterChat || isYoutubeChat || isUrlMasterChat

        val isAnswerLoading: Boolean = items.filterIsInstance<BotMessageItem>().any { it.inProgress }

        // Waiting for a reply, or any bot item still in progress, counts as busy.
        val isBusy: Boolean = isWaiting || isAnswerLoading

        val hasMessages: Boolean =
            items.any { it is UserMessageItem || it is BotMessageItem || it is FileMessageItem }

        // Once a file item is present, the input appears only after at least one bot answer
        // exists.
        val isMessageInputVisible: Boolean =
            !isImageUploadTemplateButtonVisible &&
                (items.none { it is FileMessageItem } || items.any { it is BotMessageItem })

        val hasInputPayload: Boolean = inputPayload.isNotEmpty()

        val isInputPayloadVisible: Boolean = hasInputPayload

        // Example: text "hi", no attachments, not busy, input allowed gives true. Add one
        // attachment that is still loading and it gives false, because the text path needs no
        // payload. Whenever an answer is loading, the result is true, even if input is not
        // allowed.
        val isSendButtonEnabled: Boolean =
            run {
                // All attached payload items have finished loading
                val isPayloadReady = inputPayload.isNotEmpty() && inputPayload.none { it.isLoading }
                (
                    !isBusy &&
                        inputAllowed &&
                        (
                            (!inputText.isNullOrBlank() && !hasInputPayload && !isImageUploadTemplateVisible) ||
                                isPayloadReady ||
                                imageUploadImageUri != null
                        )
                ) ||
                    isAnswerLoading
            }

        val isWebSearchEnabled: Boolean = llm.isWebSearch

        val isDeepResearchEnabled: Boolean = llm.isDeepResearch

        val isTranslator: Boolean = chatType == ChatType.TRANSLATOR

        // The selector waits for the catalogue and is never shown in translator, assistant or
        // image-upload chats.
        val isModelSelectorVisible: Boolean =
            isModelCatalogueLoaded &&
                !listOf(ChatType.TRANSLATOR, ChatType.ASSISTANT, ChatType.IMAGE_UPLOAD).contains(chatType)

        val isDeepResearchIndicatorVisible: Boolean = llm.isDeepResearch

        val isPromptsButtonVisible: Boolean = chatType != ChatType.TRANSLATOR && isPromptsButtonRequired

        val inputHintRes: Int? = if (chatType == ChatType.IMAGE_UPLOAD) 2131952087 else null

        val assistantName: String? = assistantPrompt?.name

        // The hint shows only while the template is visible and no user request has been sent.
        val isImageUploadHintVisible: Boolean =
            isImageUploadTemplateVisible && items.none { it is UserMessageItem }

        val isInputFieldVisible: Boolean = !isImageUploadTemplateVisible

        // Three cases: template hidden, template shown with no image yet, and template shown with
        // an image picked.
        val inputPlaceholderRes: Int =
            if (!isImageUploadTemplateVisible) {
                2131951749
            } else if (imageUploadImageUri == null) {
                2131952089
            } else {
                2131952090
            }
    }

    // Several actions carry suspend lambdas (task, onCancel, onSuccess) that the screen must run
    // later, so the control flow continues once the user finishes login or subscription.
    sealed class ChatAction : BaseViewModel.Action {
        data object ShowTtsFirstLaunchDialogAction : ChatAction()

        data class NavigateToChatSettingsAction(
            val llm: LLM,
            val unavailableModels: Map<LLM, ModelUnavailabilityReason>,
        ) : ChatAction()

        data class NavigateToInteractionListAction(
            val chatMessageItem: ChatItem.MessageItem,
            val isLastMessage: Boolean,
            val chatType: ChatType,
            val isPinned: Boolean = false,
        ) : ChatAction()

        data class NavigateToModelsCompareAction(
            val modelsToCompare: List<LLM>,
            val requestTimestamp: Long,
        ) : ChatAction()

        data class NavigateToSubscriptionAction(
            val placement: Placement,
            val chatOnResult: Boolean,
            val authNavSource: AuthNavSource? = null,
            val onSuccess: suspend () -> Unit = {},
        ) : ChatAction()

        data class NavigateToTextSelectionAction(
            val text: String,
            val screenType: TextSelectionScreenType = TextSelectionScreenType.BASIC,
        ) : ChatAction()

        data class NavigateToTextRecognitionAction(
            val imageUri: Uri,
        ) : ChatAction()

        data class NavigateToVoiceInputAction(
            val textSendDisabled: Boolean,
        ) : ChatAction()

        data class NavigateToDetailedImageAction(
            val imageUrl: String,
            val feature: String?,
            val imageSource: String?,
        ) : ChatAction()

        /**
         * runWithAuth packs the caller's task and onCancel here; descriptionRes 0 is the default
         * when no description is given.
         */
        data class NavigateToAuthorizationAction(
            val source: AuthNavSource,
            @param:StringRes val descriptionRes: Int = 0,
            val onCancel: (suspend () -> Unit)? = null,
            val task: suspend () -> Unit = {},
        ) : ChatAction()

        data class SetInputAction(
            val text: String,
            val activateInput: Boolean = false,
        ) : ChatAction()

        data class ShowToolsDialogAction(
            val tools: List<ToolItem>,
        ) : ChatAction()

        data class ShareAction(
            val text: String,
        ) : ChatAction()

        data class CopyAction(
            val text: String,
        ) : ChatAction()

        data class OpenUrlAction(
            val url: String,
        ) : ChatAction()

        data class OpenCameraAction(
            val uri: Uri,
        ) : ChatAction()

        data class OpenGalleryAction(
            val contentType: String,
        ) : ChatAction()

        data class ShowLastImageDialogAction(
            val hasSubscription: Boolean,
        ) : ChatAction()

        data class NavigateToCreativeLabAction(
            val source: String,
            val prompt: String = "",
            val imageUris: List<Uri> = emptyList(),
        ) : ChatAction()

        data object NavigateToTakePhotoForRecognitionAction : ChatAction()

        /**
         * sendUserMessage sends this with the send task and the input restore as onCancel, when
         * resolveNavSource asks for login.
         */
        data class ShowLoginSheetAction(
            val source: AuthNavSource,
            val onCancel: (suspend () -> Unit)? = null,
            val task: suspend () -> Unit = {},
        ) : ChatAction()

        data object ActivateInputAction : ChatAction()

        data object DeactivateInputAction : ChatAction()

        data object RequestNotificationPermissionAction : ChatAction()

        data class ShowParametrizedMessageAction(
            @param:StringRes val messageRes: Int,
            val parameters: List<String> = emptyList(),
        ) : ChatAction()

        data class ShowPlatformRateDialogAction(
            val result: PlatformRateResult,
        ) : ChatAction()

        data class ShowReportDialogAction(
            val answerId: String,
        ) : ChatAction()

        data class ShowCustomRateDialogAction(
            val result: CustomRateResult?,
        ) : ChatAction()

        data class SaveToGalleryAction(
            val file: File,
        ) : ChatAction()

        data class ShareImageAction(
            val file: File,
        ) : ChatAction()

        data class ShareFileAction(
            val file: File,
        ) : ChatAction()

        data class ShowPromptsAction(
            val categoryId: Long,
        ) : ChatAction()

        data class ShowEnforcementDialogAction(
            val data: EnforcementDialogData,
        ) : ChatAction()

        data class ShowToastOneMessageLeft(
            val model: LLM,
        ) : ChatAction()

        data object ClearAmplitudesAction : ChatAction()

        data object RequestVoiceInputPermissionAction : ChatAction()

        /**
         * showError and openTools pass their own values; any caller that gives none gets this
         * default.
         */
        data class ShowErrorAction(
            @param:StringRes val messageRes: Int = 2131951777,
        ) : ChatAction()
    }
}
