/*
 * Submits a tapped follow-up question through the same path as text the user enters.
 */
package com.cyridex.feature_chat.presentation.chat

private class FollowUpQuestionClickHandler(
    private val receiver: ChatViewModel,
) {

    suspend operator fun invoke(question: String) {
        receiver.onTextEnteredInternal(question)
    }
}
