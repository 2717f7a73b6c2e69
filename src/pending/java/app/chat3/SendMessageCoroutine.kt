package app.chat3

import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message

/**
 * A suspending function that handles the end-to-end process of sending a message to the chat model.
 *
 * The function performs several key operations:
 * - Handles deep research setup and permission checks
 * - Constructs the system message with chat settings
 * - Manages operation answers for special cases
 * - Initiates the streaming completion request
 *
 * @param request The user's message request
 */
suspend fun ChatViewModel.sendMessageCoroutine(request: Message.UserRequest) {
    // This is a snapshot taken once. The model, chat id and settings passed to streamResponse
    // below come from it, even after updateState replaces the state.
    val stateVal = state.value as ChatViewState
    var items = stateVal.items

    // Handle deep research permissions
    if (stateVal.isDeepResearch &&
        !stateVal.notificationPermissionChecked
    ) {
        // When deep research is on, sending stops until the notification permission check has run.
        // The request is dropped here, not queued, so the caller must send it again after setup.
        sendAction2(ChatSetupAction)
        return
    }

    if (stateVal.llm == LLM.PERPLEXITY_SONAR_DEEP_RESEARCH) {
        // The operation answer is added to the snapshot's items before the single updateState
        // below, so the new answer and the awaiting flag show up in the same state change.
        val operation = getDeepResearchOperationAnswerUseCase(stateVal.chatId)
        items =
            ChatAnswerUtils.addOperationAnswer(
                items = stateVal.items,
                operationAnswer = operation,
                saveMessage = saveMessageUseCase::invoke,
                updateMessage = updateMessageUseCase::invoke,
            )
    }

    // currentRequest is cleared and isAwaitingAnswer is set before the system request is built. If
    // that returns null, isAwaitingAnswer is reset and no stream is started.
    updateState {
        it.copy(
            items = items,
            currentRequest = null,
            isAwaitingAnswer = true,
            isSpeakAnswerInProgress = false,
        )
    }

    // Prepare system message with chat settings
    val systemRequest = chatSettingsDelegate.buildSystemRequest()

    // Early return if no system message is available
    if (systemRequest == null) {
        updateState { it.copy(isAwaitingAnswer = false) }
        return
    }

    // Initiate streaming request for model response
    getCompletionFlowUseCase
        .streamResponse(
            userRequest = request,
            systemRequest = systemRequest,
            model = stateVal.llm,
            chatType = stateVal.chatType,
            chatOrigin = stateVal.chatOrigin,
            imageSettings = stateVal.imageSettings,
            isDeepResearch = stateVal.isDeepResearch,
            onShowDeepResearchDialog = this::showLastImageDialog,
        ).also { collectCompletion(it) }
}
