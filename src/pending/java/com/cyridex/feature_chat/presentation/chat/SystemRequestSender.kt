/*
 * Sends a user request together with a system prompt. Before the request goes out, the view state
 * is prepared: the image banner is reset, a deep-research operation item may be inserted, and the
 * state is marked as waiting. The system prompt is then built from the session, and the chat
 * stream is observed.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.R
import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.flow.update
import unnamed.OperationAnswerFactoryImpl

internal class SystemRequestSender(
    private val viewModel: ChatViewModel,
    private val request: Message.UserRequest,
) {
    suspend fun send(): Unit = with(viewModel) {
        // Resetting this lets bot answers to the new request keep their visualizations in
        // ChatMessageCollector.
        eventsRouter.bannerShown = false

        val viewState = state.value
        // A deep-research LLM without notification permission only dispatches the permission
        // action; no request is sent on that call.
        if (viewState.isDeepResearchLlm && !viewState.hasNotificationPermission) {
            onEvent(ChatViewModel.ChatAction.RequestNotificationPermissionAction)
        } else {
            val isDeepResearch = viewState.llm.isDeepResearch()
            val currentItems = viewState.items
            // For deep research, a localized placeholder operation answer is placed into the items
            // before the reply arrives.
            val newItems = if (isDeepResearch) {
                val operationFactory = operationAnswerFactory as OperationAnswerFactoryImpl
                val operation = Message.OperationAnswer(
                    chatId = viewState.chatId,
                    timestamp = System.currentTimeMillis(),
                    text = operationFactory.resourceProvider.context
                        .getString(R.string.deep_research_operation_description),
                    operation = Message.OperationAnswer.Operation.DEEP_RESEARCH,
                )
                replaceOperationAnswer(
                    currentItems = currentItems,
                    answer = operation,
                    userRequestSender = userRequestSender::resend,
                    fileStorage = fileStorage::loadImage,
                )
            } else {
                currentItems
            }

            // The waiting state is published before the system prompt is checked.
            mutableState.update {
                it.copy(
                    items = newItems,
                    isWaiting = true,
                )
            }

            val sessionState = chatSession.currentState()
            // The assistant prompt's system text wins; otherwise the LLM's base prompt is used,
            // and a blank base becomes null. A missing session also gives null.
            val systemPrompt = sessionState?.let { session ->
                (session.assistantPrompt?.system ?: session.llm.systemPrompt.base.ifBlank { null })?.let { system ->
                    Message.SystemRequest(
                        chatId = session.chatId,
                        text = system,
                        timestamp = System.currentTimeMillis(),
                    )
                }
            }

            // Without a system prompt, the error is reported and shown, and the chat is never
            // observed.
            if (systemPrompt == null) {
                reportError("empty_system_prompt")
                showError(R.string.feature_chat_error_unknown_llm)
                return
            }

            chatRepository.observeChat(
                chatType = viewState.chatType,
                llm = viewState.llm,
                system = systemPrompt,
                user = request,
                chatId = viewState.chatId,
                prompt = viewState.prompt,
                isDeepResearchLlm = viewState.isDeepResearchLlm,
            ).collectWebSources()
        }
    }
}
