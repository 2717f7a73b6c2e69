/*
 * Runs one bot reply: it builds an optional system prompt from chat settings, requests a
 * completion flow for the user request and collects it. Errors go to
 * ResolveBotMessageErrorHandler, autoscroll turns on at start, and BotMessageCollector handles
 * each emission using the caller's seenItems set.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ChatViewState
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class ResolveBotMessageStream(
    private val viewModel: ChatViewModel,
    private val request: Message.UserRequest,
    private val seenItems: LinkedHashSet<Any>,
) {
    suspend operator fun invoke() {
        // The system prompt is only sent while chat settings are enabled
        val systemRequest =
            viewModel.chatSettingsDelegate.run {
                (getViewState() as? ChatViewState)?.takeIf(ChatViewState::isSettingsEnabled)
                    ?.let { viewState ->
                        Message.SystemRequest(
                            chatId = viewState.chatId,
                            message =
                                getChatSettingsMessageTextUseCase
                                    .chatSettingsPromptProvider
                                    .getSystemPrompt(
                                        chatSettings = viewState.chatSettings,
                                    ),
                            timestamp = System.currentTimeMillis(),
                        )
                    }
            }

        // Model, chat type and image settings are read once, so changes made during streaming do
        // not affect this request.
        val viewState = viewModel.getViewState().value

        // Only the upstream use-case work moves to the IO dispatcher; the catch, onStart and
        // collect steps run in the caller's context.
        viewModel.getCompletionFlowUseCase(
            request = request,
            systemRequest = systemRequest,
            gptModel = viewState.gptModel,
            chatType = viewState.chatType,
            imageSettings = viewState.imageSettings,
        ).flowOn(viewModel.dispatcherIo)
            .catch(ResolveBotMessageErrorHandler(viewModel))
            .onStart(ResolveBotMessageAutoscroll(viewModel))
            .collect(BotMessageCollector(viewModel, seenItems))
    }
}
