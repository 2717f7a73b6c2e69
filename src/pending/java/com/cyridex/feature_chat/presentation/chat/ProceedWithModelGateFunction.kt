/*
 * Wraps the arguments of a model-gate check as a suspend function object; invoking it passes them
 * unchanged to ChatViewModel.proceedWithModelGate and returns its result.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_api_core.client.Message
import unnamed.ApiAllowanceResult

internal class ProceedWithModelGateFunction(
    private val allowanceResult: ApiAllowanceResult,
    private val viewState: ChatViewModel.ChatViewState,
    private val viewModel: ChatViewModel,
    private val proceed: suspend () -> Unit,
    private val request: Message.UserRequest,
    private val isKuzyaChat: Boolean,
) : suspend () -> Any? {
    /**
     * Each call forwards the same stored arguments, so repeated invocations repeat the gate check.
     */
    override suspend fun invoke(): Any? =
        ChatViewModel.proceedWithModelGate(
            allowanceResult,
            viewState,
            viewModel,
            proceed,
            request,
            isKuzyaChat,
        )
}
