package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector

class CompletionErrorHandler(
    private val useCase: GetCompletionFlowUseCaseImpl,
    private val request: Message.UserRequest,
) {

    /**
     * The request is saved before error handling so it survives even when the completion fails.
     */
    suspend operator fun invoke(collector: FlowCollector<Message>, error: Throwable) {
        // Save the user's request regardless of the error.
        useCase.chatHistoryInteractor.saveUserRequest(request)

        // Handled here, yet still rethrown, so the downstream collector also sees the failure.
        useCase.handleError(error)

        // Rethrow the error to the outer scope.
        throw error
    }
}
